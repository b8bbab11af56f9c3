/*
 * Component contract that BaseChannelsFragment uses to inject a ChannelsFragment.
 */
package com.dalvelin.apq.features.channels;

public interface ChannelsFragmentInjector {

    void inject(ChannelsFragment fragment);

}
