package access;

public interface Accessor {
}
