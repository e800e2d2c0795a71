/*
 * Installs the network Module's bindings in the singleton component by including it.
 */
package iq.alkafeel.uims.base.network.di;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = Module.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_Module {
}
