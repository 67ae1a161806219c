/*
 * Exposes NetModule's SecuredPreferenceStore to Dagger with no other inputs. get() calls the
 * static helper, which invokes the module and rejects null. The gift-card repository and
 * preference-store helper bindings shown here both take this store type as an input.
 */
package com.norvivex.consumer.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import devliving.online.securedpreferencestore.SecuredPreferenceStore;

public final class NetModule_ProvideSecurePrefStorageFactory implements Factory<SecuredPreferenceStore> {
  private final NetModule module;

  public NetModule_ProvideSecurePrefStorageFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public SecuredPreferenceStore get() {
    return provideSecurePrefStorage(module);
  }

  public static NetModule_ProvideSecurePrefStorageFactory create(NetModule module) {
    return new NetModule_ProvideSecurePrefStorageFactory(module);
  }

  public static SecuredPreferenceStore provideSecurePrefStorage(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecurePrefStorage());
  }
}
