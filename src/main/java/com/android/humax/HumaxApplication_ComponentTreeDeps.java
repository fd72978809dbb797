/*
 * Declares an empty final class with no fields or methods.
 */
package com.android.humax;

public final class HumaxApplication_ComponentTreeDeps {
}
