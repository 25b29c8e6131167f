/*
 * View commands for showing points as a dialog list or as one point's cards. Under
 * OneExecutionStateStrategy, Moxy delivers each command once and does not replay it on re-attach.
 */
package ru.privitro.mega.ui.offer_or_event.card.offer;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import ru.privitro.mega.data.tables.Point;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface PointsListener extends MvpView {
  void showPointsDialog(List<Point> points);

  void showPointCards(Point point);
}
