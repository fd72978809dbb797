package com.android.humax.presentation.splash;

/** Entry point used to inject the dependencies of {@link SplashActivity}. */
public interface SplashActivity_GeneratedInjector {
  /** Injects the dependencies of {@link SplashActivity}. */
  public void injectSplashActivity(SplashActivity splashActivity);
}
