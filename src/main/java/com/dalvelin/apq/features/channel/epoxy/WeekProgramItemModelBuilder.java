/*
 * The setter contract a controller uses to fill in a program row. Each method returns the builder
 * so calls can be chained.
 */
package com.dalvelin.apq.features.channel.epoxy;

public interface WeekProgramItemModelBuilder {
    WeekProgramItemModelBuilder setIds(Number... ids);

    WeekProgramItemModelBuilder setLight(boolean isLight);

    WeekProgramItemModelBuilder setTime(String time);

    WeekProgramItemModelBuilder setProgram(String program);

    WeekProgramItemModelBuilder setCurrent(boolean isCurrent);

    WeekProgramItemModelBuilder setPrevious(boolean isPrevious);
}
