/*
 * Member-injection entry point that fills ProfileActivity's injected fields.
 */
package com.android.humax.presentation.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
