package text.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.regex.Pattern;

public final class TextUtils2 {
	public static final int NONE = 0;

	/**
	 * Returns null for null input or when StringsKt.isBlank reports true; otherwise the same string.
	 */
	public static final String nullIfBlank(String $this$nullIfBlank) {
		return $this$nullIfBlank == null || !!StringsKt.isBlank($this$nullIfBlank) ? null : $this$nullIfBlank;
	}

	static {
		Intrinsics.checkNotNullExpressionValue(Pattern.compile(" {2,}"), "compile(...)");
	}
}
