package ru.privitro.mega.widget

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class MegaSnapHelper : LinearSnapHelper() {
    // Переопределяем метод, возвращающий центрированное значение, для отката,
    // когда он возвращает нулл, что бывает в случае, когда мы доходим до крайней точки
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Returning null skips snapping, so a list resting at its first or last item stays at the
        // edge. Other layout managers always use the default behaviour.
        return if (layoutManager is LinearLayoutManager && !needToDoSnap(layoutManager)) {
            null
        } else super.findSnapView(layoutManager)

    }

    private fun needToDoSnap(
        linearLayoutManager: LinearLayoutManager
    ): Boolean {
        // Snapping happens only when neither the first nor the last item is fully visible.
        return linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0
                && linearLayoutManager.findLastCompletelyVisibleItemPosition() != linearLayoutManager.itemCount - 1
    }
}
