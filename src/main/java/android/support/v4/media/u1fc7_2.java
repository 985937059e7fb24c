/*
 * Static helpers that remap small integer codes to other codes, flags or names, build strings and
 * JSON objects and wrap collections, plus a callback that forwards each invocation to a Listener.
 * The methods share no state. For unknown codes, the name methods return the string "null", while
 * the remapping methods throw a NullPointerException through throw null.
 */
package android.support.v4.media;

import callback.CallbackHost;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.mbridge.msdk.foundation.controller.b;
import com.mbridge.msdk.foundation.tools.aa;
import com.mbridge.msdk.foundation.tools.af;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listener.Listener;

import org.json.JSONObject;

public final class u1fc7_2 implements CallbackHost.Callback {
    public u1fc7_2(Listener.TaskListener taskListener, float f) {
    }

    /**
     * Remaps codes 1 to 4 onto 1, 0, 3 and 2, so 2 becomes 0 and 4 becomes 2; any other input
     * throws a NullPointerException.
     */
    public static int ϥ(int i) {
        if (i == 1) {
            i = 1;
        } else if (i == 2) {
            i = 0;
        } else if (i == 3) {
            i = 3;
        } else if (i == 4) {
            i = 2;
        } else {
            throw null;
        }
        return i;
    }

    public static StringBuilder ѷ(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static JSONObject ى(String str, int i, String str2, int i2) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(str, i);
            jSONObject.put(str2, i2);
            return jSONObject;
        } catch (Throwable th) {
            // rethrow passes th on unchanged, so a checked JSONException escapes undeclared; if
            // str equals str2, the second put overwrites the first.
            throw rethrow(th);
        }
    }

    public static Map ࡉ(HashMap hashMap) {
        // The copy is taken before wrapping, so later changes to hashMap do not show through the
        // returned read-only view.
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    public static StringBuilder ক(StringBuilder stringBuilder, int i, String str, StringBuffer stringBuffer, String str2) {
        stringBuilder.append(i);
        stringBuilder.append(str);
        // Moves the built text into stringBuffer, then starts a fresh builder seeded with str2 for
        // the caller to continue.
        stringBuffer.append(stringBuilder.toString());
        return new StringBuilder(str2);
    }

    public static String ᅬ(StringBuilder stringBuilder, int i, char c) {
        stringBuilder.append(i);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static int ረ(int i, int i2, int i3) {
        // ORs the three values and always sets bit 0x80; for 1, 2 and 4 the result is 7 | 0x80 =
        // 135.
        return i | i2 | i3 | 0 | 0x80;
    }

    /**
     * Maps the letter names L, M, Q and H to 1 through 4; null throws NullPointerException, and
     * any other text throws IllegalArgumentException with the text appended to the message.
     */
    public static int ኹ(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        } else if (str.equals("L")) {
            return 1;
        } else {
            if (str.equals("M")) {
                return 2;
            }
            if (str.equals("Q")) {
                return 3;
            }
            if (str.equals("H")) {
                return 4;
            }
            throw new IllegalArgumentException("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.".concat(str));
        }
    }

    /**
     * Codes outside 1 to 3 return the literal string "null" instead of throwing, as do the name
     * lookups 㔮 and 䆝 for their own ranges.
     */
    public static String ᓕ(int i) {
        if (i == 1) {
            return "INVARIANT";
        }
        if (i == 2) {
            return "IN";
        }
        if (i != 3) {
            return "null";
        }
        return "OUT";
    }

    public static void ὁ(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static Object ῇ(zzbl type, int i, List list, int i2) {
        // zzh.zzh is called first with the type's name, i and the list; list.get(i2) runs only if
        // that call returns normally.
        zzh.zzh(type.name(), i, list);
        return list.get(i2);
    }

    public static int Ⰸ(float f) {
        return af.b(b.d().g(), f);
    }

    public static int 㒗(int i, int i2, int i3, int i4) {
        // Plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative number.
        return i + i2 + i3 + i4;
    }

    public static List 㓡() {
        return Collections.synchronizedList(new ArrayList());
    }

    public static String 㔮(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (i != 3) {
            return "null";
        }
        return "DECODE_DATA";
    }

    public static int 㟓(int i) {
        if (i == 1) {
            i = 1;
        } else if (i != 2) {
            throw null;
        } else {
            i = 2;
        }
        return i;
    }

    public static void 㹨(Throwable th, StringBuilder stringBuilder, String str) {
        stringBuilder.append(th.getMessage());
        aa.a(str, stringBuilder.toString());
    }

    /**
     * i only sets the builder's initial capacity and is not appended, so 㺆(16, "x", 5) returns
     * "x5"; a negative i throws NegativeArraySizeException.
     */
    public static String 㺆(int i, String str, int i2) {
        return new StringBuilder(i).append(str).append(i2).toString();
    }

    public static boolean 㾉(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return false;
        }
        if (i == 3) {
            return false;
        }
        if (i == 4) {
            return true;
        }
        if (i == 5) {
            return true;
        }
        throw null;
    }

    public static String 䆝(int i) {
        if (i == 1) {
            return "OK";
        }
        if (i == 2) {
            return "TRANSIENT_ERROR";
        }
        if (i == 3) {
            return "FATAL_ERROR";
        }
        if (i != 4) {
            return "null";
        }
        return "INVALID_PAYLOAD";
    }

    public static final boolean 䇄(int i) {
        return i == 6 || i == 4;
    }

    /**
     * Casts obj to Listener, so any other object throws ClassCastException and null throws
     * NullPointerException.
     */
    @Override
    public void invoke(Object obj) {
        ((Listener) obj).handleEvent();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast lets the compiler infer T as an unchecked type, so callers can write
        // throw rethrow(th); the RuntimeException return value is never produced.
        throw (T) th;
    }
}
