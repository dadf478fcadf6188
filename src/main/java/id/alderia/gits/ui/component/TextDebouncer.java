/*
 * Passes an EditText's text to a listener once edits pause for delayMillis. Each change cancels
 * the posted task and posts a new one on the main-thread handler, so only the last change in a
 * burst arrives. Each task keeps the text and the listener that were current at that change.
 */
package id.alderia.gits.ui.component;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * Debounces text changes of an EditText: the listener receives the text only after it has
 * not changed for delayMillis.
 */
public final class TextDebouncer {
  public final Handler handler = new Handler(Looper.getMainLooper());
  public DebouncedTextListener listener;
  /**
   * Placeholder so that the first removeCallbacks has a task to cancel.
   */
  public DebounceTask pendingTask = new DebounceTask("", null);
  public int delayMillis = 300;

  public TextDebouncer(EditText editText) {
    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Not implemented
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Not implemented
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Example with 300 ms: "a" at 0 ms is cancelled by "ab" at 100 ms, so only "ab" arrives,
        // at 400 ms.
        handler.removeCallbacks(pendingTask);
        pendingTask = new DebounceTask(editable.toString(), listener);
        handler.postDelayed(pendingTask, delayMillis);
      }
    };

    WeakReference<EditText> editTextRef = new WeakReference<>(editText);
    EditText editTextWeak = editTextRef.get();
    if (editTextWeak != null) {
      editTextWeak.addTextChangedListener(textWatcher);
    }
  }

  public final static class DebounceTask implements Runnable {
    public final String text;
    public final DebouncedTextListener listener;

    public DebounceTask(String text, DebouncedTextListener listener) {
      this.text = text;
      this.listener = listener;
    }

    @Override
    public final void run() {
      // A listener that was null at the time of the change makes the task do nothing.
      if (this.listener != null) {
        this.listener.onDebouncedText(text);
      }
    }
  }

  public interface DebouncedTextListener {
    void onDebouncedText(String text);
  }
}
