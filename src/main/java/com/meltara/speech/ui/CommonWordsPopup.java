/*
 * Builds a full-width popup that lists a fixed set of preset phrases in a RecyclerView and has a
 * close control. The constructor inflates the layout, records a page-view event, and wires the
 * close view to record a quit event and dismiss. It then fills WordAdapter with four hard-coded
 * strings. WordAdapter binds each string to a row's text view and registers the row's send view
 * for child clicks.
 */
package com.meltara.speech.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.track.EventTracker;
import com.meltara.speech.adapter.ImageListHolder;
import com.meltara.speech.voicereadsdk.R;

import Analytics.ClickListener;

import java.util.Arrays;

public class CommonWordsPopup extends PopupWindow {
    public WordAdapter adapter;
    public WordSelectListener selectListener;

    public CommonWordsPopup(Activity activity) {
        // The layout is inflated with a null parent, so the popup's size comes only from the
        // setWidth and setHeight calls below.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.xlx_voice_popup_live_video_common_words, null);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setContentView(contentView);

        EventTracker.track("phrases_page_view");

        RecyclerView rv = contentView.findViewById(R.id.xlx_voice_rv_common_words);
        View ivClose = contentView.findViewById(R.id.xlx_voice_iv_close);
        ivClose.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                EventTracker.track("phrases_quit_click");

                dismiss();
            }
        });

        // The assignment keeps the adapter in the public field, so callers can reach it after
        // construction.
        rv.setAdapter(adapter = new WordAdapter());

        adapter.setData(Arrays.asList("主播你敢说，中国人不骗中国人吗？",
                "有没有用过的老铁说下情况？",
                "主播真棒！",
                "主播能演示下吗？"));

        adapter.setItemClickListener(new ImageListHolder.ItemClickListener<String>() {
        });
    }

    public class WordAdapter extends ImageListHolder<String> {

        @Override
        public void onBindViewHolder(ViewHolder holder, String s) {
            holder.setText(R.id.xlx_voice_tv_word, s);
        }

        public WordAdapter() {
            super(R.layout.xlx_voice_layout_live_video_common_words);

            // Registers each row's send view as a clickable child view of that row.
            addChildClickViewIds(R.id.xlx_voice_tv_send);
        }
    }

    public interface WordSelectListener {
        void onSelect(String word);
    }

}
