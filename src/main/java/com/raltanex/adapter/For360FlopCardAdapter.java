package com.raltanex.adapter;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltanex.bean.CardInfo;
import com.raltanex.imageloader.For360ImageLoaderUtils;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Flop-card memory game. Cards show face up until coverCards(true); then the player turns two
 * cards at a time. Two cards with the same answerSign are a pair and stay open; any other two
 * count an error and turn back after a moment. A card whose answerSign no other unmatched card
 * has stays open as soon as it is turned. When every card is open, selectFinish(errors) is reported,
 * followed by the last cardSelectSuccess with isFinish true.
 */
public class For360FlopCardAdapter extends BaseQuickAdapter<CardInfo, BaseViewHolder> {

    private static final long TURN_BACK_DELAY = 800;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<CardInfo> matched = Collections.newSetFromMap(new IdentityHashMap<>());
    private CardInfo firstOpen;
    private CardInfo secondOpen;
    private boolean covered;
    private boolean finished;
    private int errorCount;
    private CardListener cardListener;

    public interface CardListener {
        void selectFinish(int errorCount);

        void cardSelectError();

        void cardSelectSuccess(String cardAudioUrl, boolean isFinish);
    }

    public For360FlopCardAdapter(List<CardInfo> data) {
        super(R.layout.item_test_question_flop_card, data);
        setOnItemClickListener((adapter, view, position) -> turnCard(getItem(position)));
    }

    public void setCardSelectListener(CardListener cardListener) {
        this.cardListener = cardListener;
    }

    /**
     * true turns every card not yet matched face down and starts the game; false shows all cards.
     */
    public void coverCards(boolean cover) {
        covered = cover;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, CardInfo item) {
        boolean faceUp = !covered || matched.contains(item) || item == firstOpen || item == secondOpen;
        holder.setText(R.id.textCardName, item.getCardName());
        holder.setGone(R.id.imageCardBack, !faceUp);
        holder.setGone(R.id.imageCard, faceUp);
        holder.setGone(R.id.textCardName, faceUp);
        if (faceUp) {
            For360ImageLoaderUtils.getInstance().loadImage(item.getCardImageUrl(), (ImageView) holder.getView(R.id.imageCard), 0, 0);
        }
    }

    private void turnCard(CardInfo card) {
        if (card == null || !covered || finished || matched.contains(card) || card == firstOpen || secondOpen != null) {
            return;
        }
        if (countUnmatched(card.getAnswerSign()) < 2) {
            // No partner left: the card is done once seen.
            matched.add(card);
            notifyDataSetChanged();
            reportSuccess(card);
            return;
        }
        if (firstOpen == null) {
            firstOpen = card;
            notifyDataSetChanged();
            return;
        }
        secondOpen = card;
        notifyDataSetChanged();
        if (card.getAnswerSign() != null && card.getAnswerSign().equals(firstOpen.getAnswerSign())) {
            matched.add(firstOpen);
            matched.add(card);
            firstOpen = null;
            secondOpen = null;
            reportSuccess(card);
        } else {
            errorCount++;
            if (cardListener != null) {
                cardListener.cardSelectError();
            }
            handler.postDelayed(() -> {
                firstOpen = null;
                secondOpen = null;
                notifyDataSetChanged();
            }, TURN_BACK_DELAY);
        }
    }

    private void reportSuccess(CardInfo card) {
        finished = matched.size() == getData().size();
        if (cardListener == null) {
            return;
        }
        if (finished) {
            cardListener.selectFinish(errorCount);
        }
        cardListener.cardSelectSuccess(card.getVoiceUrl(), finished);
    }

    private int countUnmatched(String answerSign) {
        int count = 0;
        for (CardInfo card : getData()) {
            if (answerSign != null && answerSign.equals(card.getAnswerSign()) && !matched.contains(card)) {
                count++;
            }
        }
        return count;
    }
}
