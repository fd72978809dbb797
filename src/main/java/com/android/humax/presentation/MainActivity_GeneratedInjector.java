/*
 * Declares the single method through which Hilt injects members into a MainActivity.
 */
package com.android.humax.presentation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
