/*
 * Component contract that lets the base fragment inject a ChannelFragment's dependencies.
 */
package com.dalvelin.apq.features.channel.view;

public interface ChannelFragmentInjector {

    void injectFragment(ChannelFragment fragment);

}
