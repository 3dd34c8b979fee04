package androidx.databinding;

/** Stand-in for the data binding runtime: the binding component handed to every binding. */
public interface d_2 {
}
