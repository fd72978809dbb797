/*
 * Static one-line helpers that construct platform exceptions or an accessibility touch-delegate
 * object, or write a single field on bitmap decoding options or editor info per call; none keeps
 * state, and the empty-bodied methods do nothing when called.
 */
package androidx.tracing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.util.Map;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ void m() {
    }

    /**
     * The string becomes the exception's file path; a null is passed through unchanged.
     */
    public static /* synthetic */ FileSystemLoopException m_2(String str) {
        return new FileSystemLoopException(str);
    }

    public static /* synthetic */ FileSystemException m(String str) {
        return new FileSystemException(str);
    }

    /**
     * The map pairs each delegated screen region with the view that receives its touches.
     */
    public static /* synthetic */ AccessibilityNodeInfo.TouchDelegateInfo m(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ void m(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    /**
     * Requests decoding into this color space, whereas m$1 writes the output-side color space
     * field instead.
     */
    public static /* synthetic */ void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * Replaces any earlier value with the caller's array of accepted content MIME types.
     */
    public static /* synthetic */ void m(EditorInfo editorInfo, String[] strArr) {
        editorInfo.contentMimeTypes = strArr;
    }

    public static /* synthetic */ void m$1(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }

    public static /* synthetic */ void m$2() {
    }
}
