/*
 * A final generic key type over Api.AnyClientKey that adds no members.
 */
package app.base;

import com.google.android.gms.common.api.Api;

public final class GenericHolder<O extends Api.Client> extends Api.AnyClientKey { }
