package h.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the options picker library (its wheel dialog): a plain list dialog. Picking item i
 * calls back (i, 0, 0, the dialog's list view).
 */
public class a<T> {
  public interface OnOptionsSelectListener {
    void onOptionsSelect(int index1, int index2, int index3, View view);
  }

  /** The picker's builder; M() builds the picker. */
  public static class a_2 {
    private final Context context;
    private final OnOptionsSelectListener listener;

    public a_2(Context context, OnOptionsSelectListener listener) {
      this.context = context;
      this.listener = listener;
    }

    public <T> a<T> M() {
      return new a<>(context, listener);
    }
  }

  private final Context context;
  private final OnOptionsSelectListener listener;
  private List<T> items;

  private a(Context context, OnOptionsSelectListener listener) {
    this.context = context;
    this.listener = listener;
  }

  /** Sets the items. */
  public void z(List<T> items) {
    this.items = items;
  }

  /** Shows the items. */
  public void u() {
    CharSequence[] labels = new CharSequence[items.size()];
    for (int i = 0; i < labels.length; i++) {
      labels[i] = String.valueOf(items.get(i));
    }
    new AlertDialog.Builder(context)
        .setItems(labels, (dialog, which) ->
            listener.onOptionsSelect(which, 0, 0, ((AlertDialog) dialog).getListView()))
        .show();
  }
}
