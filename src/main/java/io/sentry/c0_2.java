package io.sentry;

import com.google.gson.stream.JsonToken;

public class c0_2 {
    // The reader's switch numbers its cases 1..10 in JsonToken order.
    public static final int[] $SwitchMap$io$sentry$vendor$gson$stream$b_2 = new int[JsonToken.values().length];

    static {
        for (JsonToken token : JsonToken.values()) {
            $SwitchMap$io$sentry$vendor$gson$stream$b_2[token.ordinal()] = token.ordinal() + 1;
        }
    }
}
