package io.sentry;

public class b0_2 implements d0_2 {
    public final j0_2 reader;
    public final int kind;

    public b0_2(j0_2 reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public Object g() {
        return kind == 0 ? reader.r.x() : (Object) reader.r.o();
    }
}
