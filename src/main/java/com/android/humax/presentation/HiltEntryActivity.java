/*
 * Gives its activity subclasses member injection, a SavedStateHandleHolder and Hilt's ViewModel
 * factory. The constructor registers a context listener that calls inject, which runs the
 * subclass's injectMembers once; that method reaches the component through generatedComponent and
 * the lazily built ActivityComponentManager. After super.onCreate the holder is taken from that
 * manager, and onDestroy clears it.
 */
package com.android.humax.presentation;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.ComponentActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hand-written stand-in for what Hilt's processor generates for an {@code @AndroidEntryPoint} activity
 * (and what the Hilt Gradle plugin makes it extend): member injection when the context is available,
 * the SavedStateHandleHolder, and HiltViewModelFactory as the default ViewModel factory. Each Hilt_X
 * base adds only the call to X's generated injector.
 */
public abstract class HiltEntryActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Volatile, so the double-checked locking in componentManager() never hands another thread a
   * partly built manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  protected HiltEntryActivity() {
    super();
    // The listener must exist before ComponentActivity.onCreate dispatches context availability,
    // so injection finishes before a subclass's onCreate body runs.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // When the application holds no component, the holder stays null and onDestroy skips clearing
    // it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check avoids locking once the manager exists; the second check under the lock
    // stops two threads that both saw null from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Later calls do nothing, so injectMembers runs at most once per instance.
    if (!injected) {
      injected = true;
      injectMembers();
    }
  }

  /** Calls the activity's own generated injector. */
  protected abstract void injectMembers();

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates the ViewModels it knows about and falls back to ComponentActivity's
    // factory for the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
