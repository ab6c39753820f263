/*
 * Shows text cut to a given number of lines, with the last kept line ellipsized so that the width
 * of a separate TextView label stays free on that line, and lets that label switch between the cut
 * and the full text. A bind call stores the full text, line limit and label, sets the full text,
 * then waits for a pre-draw that has a layout and cuts once using that layout. The cut reads line
 * offsets from getLayout(), so the full text must be what is currently laid out. It also records
 * the full text's last-line width, which expand() later compares with the label's width. Clicks
 * alternate because collapse() points the label at onCollapseClick and expand() points it at
 * onExpandClick.
 */
package com.xj.common.view;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;

import com.xj.common.R;
import com.xj.common.utils.LogA;

public class ExpandableTextView extends EmojiTextView {
    public static final String TAG = "ExpandableTextView";

    /**
     * Full text of the last bind; every cut slices it by layout offsets, and expand() may append a
     * line break to it.
     */
    public CharSequence text;
    public TextView expandView;
    public int maxLines;
    public float lineSpacing = 1.2f;
    /**
     * Pixel width of the full text's last laid-out line, measured during a cut and read by
     * expand(); not updated when the text fits in maxLines.
     */
    public float lastLineWidth;
    public boolean expanded = false;


    public ExpandableTextView(@NonNull Context context) {
        super(context);
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Cuts without wiring any click, since collapseText() leaves the label's listener as it is;
     * the setText at the end lays out the full text that the pre-draw listener waits for.
     */
    public void bindCollapsed(String text, int maxLines, TextView expandView) {
        this.maxLines = maxLines;
        this.text = text;
        this.expandView = expandView;

        //每次都重新显示
        expandView.setText(R.string.comm_full);


        // getLayout() is only ready after measure, so the cut waits for a pre-draw that has the
        // layout; the listener then removes itself so it runs once per bind, and returning false
        // drops this frame so the uncut text never flashes.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                LogA.instance.logInfo(getTagName(), "onPreDraw() maxLine " + getMaxLines(ExpandableTextView.this));
                if (getLayout() == null) return true;
                getViewTreeObserver().removeOnPreDrawListener(this);
                collapseTextOnly(ExpandableTextView.this);
                return false;
            }
        });

        setText(this.text);
    }

    /**
     * Same flow as bindCollapsed, but the cut goes through collapse(), so the label is also wired
     * to onCollapseClick when the text is cut.
     */
    public void bindExpanded(String text, int maxLines, TextView expandView) {
        this.maxLines = maxLines;
        this.text = text;
        this.expandView = expandView;

        expandView.setText(R.string.comm_expand);

        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                LogA.instance.logInfo(getTagName(), "onPreDraw() maxLine " + getMaxLines(ExpandableTextView.this));
                // A row can reach a pre-draw before its text is laid out; the cut then waits for
                // the pre-draw that has the layout it measures.
                if (getLayout() == null) return true;
                getViewTreeObserver().removeOnPreDrawListener(this);
                collapseWithListener(ExpandableTextView.this);
                return false;
            }
        });

        setText(this.text);
    }

    public final void expand() {
        LogA.instance.logInfo(TAG, "expand()" + " 展开 内容");
        LogA.instance.logInfo(TAG, "expand()" + " lastWidth " + lastLineWidth);
        LogA.instance.logInfo(TAG, "expand()" + " ExpandWidth " + expandView.getWidth());
        LogA.instance.logInfo(TAG, "expand()" + " viewWidth " + getWidth());
        if (lastLineWidth + expandView.getWidth() > getWidth()) {
            LogA.instance.logInfo(TAG, "expand()" + " 最后一行不足以放下【展开/收起】，添加换行符");
            text = text + "\n";
        }
        //点击区域仅expandView
        expandView.setOnClickListener(this::onExpandClick);

        setText(text);
    }

    public static void collapseWithListener(ExpandableTextView view) {
        view.collapse();
    }

    public static void collapseTextOnly(ExpandableTextView view) {
        view.collapseText();
    }

    public static String getTagName() {
        return TAG;
    }

    public static int getMaxLines(ExpandableTextView view) {
        return view.maxLines;
    }

    public final void collapseText() {
        LogA.instance.logInfo(TAG, "collapse()" + " 收起 内容");
        //textLayout 和布局有关，宽度和Padding 和 文字数量多少，排版样式后获得的
        Layout layout = this.getLayout();
        int lineCount = layout.getLineCount();
        LogA.instance.logInfo(TAG, "collapse()" + " line " + lineCount);
        if (lineCount > maxLines) {
            TextPaint paint = this.getPaint();
            int lastLineIndex = lineCount - 1;
            int lineStart = layout.getLineStart(lastLineIndex);
            // getLineVisibleEnd leaves out trailing whitespace, so only visible characters are
            // measured.
            int lineEnd = layout.getLineVisibleEnd(lastLineIndex);
            //记录最后一行文字宽度，展开时判断是否需要换行
            lastLineWidth = paint.measureText(text, lineStart, lineEnd);
            int targetLineIndex = maxLines - 1;
            int from = layout.getLineStart(targetLineIndex);
            int lineVisibleEnd = layout.getLineVisibleEnd(targetLineIndex);
            CharSequence subSequence = text.subSequence(from, lineVisibleEnd);
            //最后显示的一行给expandView留出宽度，超出部分用省略号
            CharSequence lastString = TextUtils.ellipsize(subSequence, paint, (float) (this.getWidth() - expandView.getWidth()), TextUtils.TruncateAt.END);
            //拼接前面的行和省略后的最后一行
            SpannableStringBuilder builder = new SpannableStringBuilder();
            CharSequence reString = text.subSequence(0, from);
            builder.append(reString);
            builder.append(lastString);

            expandView.setVisibility(View.VISIBLE);

            setText(builder);
        } else {
            expandView.setVisibility(View.GONE);
            setText(text);
        }
    }

    /**
     * 展开全文，按钮显示【收起】
     *
     * @param view
     */
    public final void onCollapseClick(View view) {
        // expand() reads expandView.getWidth() from the label's last layout, before this new label
        // text has been measured.
        expandView.setText(R.string.comm_collapse);
        expand();
    }

    /**
     * Cuts the text again; collapse rewires the click to onCollapseClick, so clicks alternate.
     */
    public final void onExpandClick(View v) {
        expandView.setText(R.string.comm_expand);
        collapse();
    }

    /**
     * Same cut as collapseText(), plus wiring the label's click to onCollapseClick.
     */
    public final void collapse() {
        LogA.instance.logInfo(TAG, "collapse()" + " 收起 内容");
        //textLayout 和布局有关，宽度和Padding 和 文字数量多少，排版样式后获得的
        Layout layout = this.getLayout();
        int lineCount = layout.getLineCount();
        LogA.instance.logInfo(TAG, "collapse()" + " line " + lineCount);
        if (lineCount > maxLines) {
            TextPaint paint = this.getPaint();
            int lastLineIndex = lineCount - 1;
            int lineStart = layout.getLineStart(lastLineIndex);
            int lineEnd = layout.getLineVisibleEnd(lastLineIndex);
            //记录最后一行文字宽度，展开时判断是否需要换行
            lastLineWidth = paint.measureText(text, lineStart, lineEnd);
            int targetLineIndex = maxLines - 1;
            int from = layout.getLineStart(targetLineIndex);
            int lineVisibleEnd = layout.getLineVisibleEnd(targetLineIndex);
            CharSequence subSequence = text.subSequence(from, lineVisibleEnd);
            //最后显示的一行给expandView留出宽度，超出部分用省略号
            CharSequence lastString = TextUtils.ellipsize(subSequence, paint, (float) (this.getWidth() - expandView.getWidth()), TextUtils.TruncateAt.END);
            //拼接前面的行和省略后的最后一行
            SpannableStringBuilder builder = new SpannableStringBuilder();
            CharSequence reString = text.subSequence(0, from);
            builder.append(reString);
            builder.append(lastString);

            expandView.setOnClickListener(this::onCollapseClick);
            expandView.setVisibility(View.VISIBLE);
            setText(builder);
        } else {
            expandView.setVisibility(View.GONE);
            setText(text);
        }
    }
}
