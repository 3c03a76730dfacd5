/*
 * Shows a label view while unchecked and an editable text field while checked, stacking both
 * inflated children in this frame and swapping their visibility on each check change. Text given
 * to setText is formatted and copied to both children, and typing in the field flows back through
 * a watcher that reformats it into the label. Click listeners and tags go to the label view, and
 * the field's IME hint locales follow the current configuration.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

/**
 * A checkable view that shows an editable text field while checked and a formatted label
 * otherwise.
 */
class CheckableEditField extends FrameLayout implements Checkable {
  private final CheckableView checkable;
  private final EditHolder editHolder;
  private final EditText editText;
  private TextView helperText;
  private TextWatcher textWatcher;

  public CheckableEditField(Context context) {
    this(context, null);
  }

  public CheckableEditField(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CheckableEditField(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    LayoutInflater inflater = LayoutInflater.from(context);

    // Inflated with attachToRoot false and added later by addView, so the label is added first and
    // the edit holder is layered above it.
    checkable = (CheckableView) inflater.inflate(ResourceIds.MenuIds.checkableLayout, this, false);
    checkable.setAccessibilityClassName(View.class.getName());

    editHolder = (EditHolder) inflater.inflate(ResourceIds.MenuIds.editLayout, this, false);
    editText = editHolder.getEditText();
    // The field starts hidden; setChecked later shows it and hides the label in its place.
    editText.setVisibility(View.INVISIBLE);
    textWatcher = new EditTextWatcher();
    editText.addTextChangedListener(textWatcher);
    updateImeHintLocales();

    addView(checkable);
    addView(editHolder);

    // This lookup searches this view's children, so it must run after both addView calls.
    helperText = (TextView) findViewById(ResourceIds.IdIds.helperText);

    // A generated id gives the helper text a target for its label-for link.
    editText.setId(ViewUtils.generateViewId());
    ViewUtils.setLabelFor(helperText, editText.getId());

    // With saving off, the field's own state is not restored; its content only comes from setText
    // or typing.
    editText.setSaveEnabled(false);
    editText.setLongClickable(false);
  }

  private void updateImeHintLocales() {
    LocaleList locales = getContext().getResources().getConfiguration().getLocales();
    editText.setImeHintLocales(locales);
  }

  @Override
  public boolean isChecked() {
    return checkable.isChecked();
  }

  @Override
  public void setChecked(boolean checked) {
    checkable.setChecked(checked);
    // INVISIBLE keeps the field's layout space, while the label uses GONE and drops out of layout.
    editText.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
    checkable.setVisibility(checked ? View.GONE : View.VISIBLE);

    if (isChecked()) {
      KeyboardUtils.focusAndShowKeyboard(editText);
    }
  }

  @Override
  public void toggle() {
    checkable.toggle();
  }

  public void setText(CharSequence text) {
    String formattedText = formatText(text);
    checkable.setText(formattedText);
    if (!TextUtils.isEmpty(formattedText)) {
      // The watcher is detached so this programmatic write does not re-run afterTextChanged and
      // reformat the label. An empty formatted result leaves the field's current text untouched.
      editText.removeTextChangedListener(textWatcher);
      editText.setText(formattedText);
      editText.addTextChangedListener(textWatcher);
    }
  }

  private String formatText(CharSequence text) {
    return TextFormatter.format(getResources(), text);
  }

  /**
   * Note that the click listener is added to CheckableView.
   */
  @Override
  public void setOnClickListener(OnClickListener l) {
    checkable.setOnClickListener(l);
  }

  @Override
  public void setTag(int key, Object tag) {
    checkable.setTag(key, tag);
  }

  public void setHelperText(CharSequence helperText) {
    this.helperText.setText(helperText);
  }

  public void setCursorVisible(boolean visible) {
    editText.setCursorVisible(visible);
  }

  /**
   * Adds a filter to the current list of filters.
   */
  public void addFilter(InputFilter filter) {
    // Appends rather than replaces: with two existing filters, a three-slot copy is made and the
    // new filter goes in index 2.
    InputFilter[] oldFilters = editText.getFilters();
    InputFilter[] newFilters = Arrays.copyOf(oldFilters, oldFilters.length + 1);
    newFilters[oldFilters.length] = filter;
    editText.setFilters(newFilters);
  }

  public EditHolder getEditHolder() {
    return editHolder;
  }

  public void setChipDelegate(ViewDecoration decoration) {
    ViewUtils.addDecoration(checkable, decoration);
  }

  @Override
  protected void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Refreshes hint locales when the configuration, such as the system locale, changes.
    updateImeHintLocales();
  }

  class EditTextWatcher extends SimpleTextWatcher {
    private EditTextWatcher() {}

    @Override
    public void afterTextChanged(Editable editable) {
      // Empty input, or input that formats to an empty string, shows the label formatted from "00"
      // instead.
      if (TextUtils.isEmpty(editable)) {
        checkable.setText(formatText("00"));
      } else {
        String formattedText = formatText(editable);
        checkable.setText(TextUtils.isEmpty(formattedText) ? formatText("00") : formattedText);
      }
    }
  }
}
