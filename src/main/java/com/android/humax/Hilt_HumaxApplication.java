/*
 * Builds the app-wide dependency component and injects HumaxApplication's own members during
 * startup. The component manager holds a supplier that builds
 * DaggerHumaxApplication_HiltComponents_SingletonC with this application as its context module,
 * and generatedComponent returns that manager's component. onCreate injects before calling
 * super.onCreate, and a flag limits this to once per instance.
 */
package com.android.humax;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hand-written stand-in for what Hilt's processor generates for {@code @HiltAndroidApp class HumaxApplication}
 * (and what the Hilt Gradle plugin makes HumaxApplication extend).
 */
public abstract class Hilt_HumaxApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The module is given this application, so the component's context bindings resolve to it.
      return DaggerHumaxApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_HumaxApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting first means a subclass onCreate that calls super at its start already has its
    // fields set.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((HumaxApplication_GeneratedInjector) generatedComponent()).injectHumaxApplication(UnsafeCasts.<HumaxApplication>unsafeCast(this));
    }
  }
}
