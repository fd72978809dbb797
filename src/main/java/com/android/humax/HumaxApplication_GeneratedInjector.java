/*
 * Members-injection contract for HumaxApplication, implemented because SingletonC extends it.
 */
package com.android.humax;

public interface HumaxApplication_GeneratedInjector {
  void injectHumaxApplication(HumaxApplication humaxApplication);
}
