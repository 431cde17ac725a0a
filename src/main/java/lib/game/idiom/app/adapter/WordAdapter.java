/*
 * RecyclerView adapter that inflates item_word for each option and, on a tap, passes that cell's
 * string to OnWordSelectListener unless the hosting IdiomGameActivity reports that it is not
 * ready. The list is held by reference and replaced whole through setData.
 */
package lib.game.idiom.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.IdiomGameActivity;
import com.vr9.cv62.tvl.R;

import java.util.ArrayList;

/**
 * One option character per cell; a tap hands the character to the listener.
 */
public class WordAdapter extends RecyclerView.Adapter<WordAdapter.ViewHolder> {
    public final Context context;
    public ArrayList<String> words;
    public final OnWordSelectListener listener;

    public WordAdapter(Context context, ArrayList<String> words, OnWordSelectListener listener) {
        this.context = context;
        this.words = words;
        this.listener = listener;
    }

    public void setData(ArrayList<String> words) {
        this.words = words;
        // notifyDataSetChanged redraws every cell, since the new list may differ in length and
        // content.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the cell the parent's layout params without
        // attaching it; RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_word, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String word = words.get(position);
        holder.tv_word.setText(word);
        // The word is captured at bind time, so a recycled cell reports the string from its latest
        // bind.
        holder.tv_word.setOnClickListener(v -> {
            // Taps are ignored while the game redraws the options after a third wrong pick.
            if (context instanceof IdiomGameActivity && !((IdiomGameActivity) context).isReady()) return;
            listener.onWordSelect(word);
        });
    }

    @Override
    public int getItemCount() {
        // words must be non-null, or this throws.
        return words.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_word;

        public ViewHolder(View view) {
            super(view);
            tv_word = view.findViewById(R.id.tv_word);
        }
    }

    public interface OnWordSelectListener {
        void onWordSelect(String tag);
    }
}
