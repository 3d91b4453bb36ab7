// Stand-in for Mojang's RecordCodecBuilder: builds a codec of a record from its fields (a map by field name).
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final Function<O, Map<String, Object>> encoder;
    private final Function<Map<?, ?>, F> decoder;

    private RecordCodecBuilder(Function<O, Map<String, Object>> encoder, Function<Map<?, ?>, F> decoder) {
        this.encoder = encoder;
        this.decoder = decoder;
    }

    /**
     * A missing key reaches the field codec as null here, where Mojang's reports an error.
     */
    public static <O, A> RecordCodecBuilder<O, A> field(MapCodec<A> field, Function<O, A> getter) {
        return new RecordCodecBuilder<>(
                o -> { Map<String, Object> m = new LinkedHashMap<>(); m.put(field.name(), field.codec().encode(getter.apply(o))); return m; },
                map -> field.codec().decode(map.get(field.name())));
    }

    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
        return Codec.of(o -> record.encoder.apply(o), data -> record.decoder.apply((Map<?, ?>) data));
    }

    public static final class Instance<O> {
        /**
         * Groups one field only; Mojang's takes up to sixteen.
         */
        public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) {
            return new P1<>(f1);
        }
    }

    public record P1<O, F1>(RecordCodecBuilder<O, F1> f1) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<F1, O> constructor) {
            return new RecordCodecBuilder<>(f1.encoder, map -> constructor.apply(f1.decoder.apply(map)));
        }
    }
}
