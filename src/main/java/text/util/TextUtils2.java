package text.util;

import bc.l_2;

import java.util.regex.Pattern;

public final class TextUtils2 {
	public static final int NONE = 0;

	/**
	 * Returns null for null input or when l_2.Q reports true; otherwise the same string.
	 */
	public static final String nullIfBlank(String $this$nullIfBlank) {
		return $this$nullIfBlank == null || !!l_2.Q($this$nullIfBlank) ? null : $this$nullIfBlank;
	}

	static {
		vb.j_2.d(Pattern.compile(" {2,}"), "compile(...)");
	}
}
