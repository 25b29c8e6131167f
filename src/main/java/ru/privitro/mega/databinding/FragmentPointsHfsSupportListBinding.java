package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

/**
 * Класс привязки для фрагмента списка точек поддержки HFS.
 */
public final class FragmentPointsHfsSupportListBinding implements ViewBinding {

    /**
     * The root of the inflated layout. getRoot returns it as a LinearLayout because bind casts it
     * to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * TextView для отображения сообщения о пустом списке.
     */
    @NonNull
    public final TextView nothingToShowTv;

    /**
     * RecyclerView для отображения списка.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * TextView для заголовка.
     */
    @NonNull
    public final TextView titleTv;

    /**
     * Панель инструментов.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Конструктор.
     *
     * @param rootView Корневой представление.
     * @param nothingToShowTv TextView для сообщения о пустом списке.
     * @param recyclerView RecyclerView для списка.
     * @param titleTv TextView для заголовка.
     * @param toolbar Панель инструментов.
     */
    private FragmentPointsHfsSupportListBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView nothingToShowTv,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleTv,
            @NonNull Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.nothingToShowTv = nothingToShowTv;
        this.recyclerView = recyclerView;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }

    /**
     * Возвращает корневое представление.
     *
     * @return Корневое представление.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Создает новый экземпляр привязки.
     *
     * @param inflater Инфлейтер.
     * @return Новый экземпляр привязки.
     */
    @NonNull
    public static FragmentPointsHfsSupportListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against a container.
        return inflate(inflater, null, false);
    }

    /**
     * Создает новый экземпляр привязки.
     *
     * @param inflater Инфлейтер.
     * @param parent Родительский ViewGroup.
     * @param attachToParent Прикреплять ли к родителю.
     * @return Новый экземпляр привязки.
     */
    @NonNull
    public static FragmentPointsHfsSupportListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false, so inflate returns the layout's root rather than parent. The
        // parent only supplies the LayoutParams type.
        View root = inflater.inflate(R.layout.fragment_points_hfs_support_list, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Связывает представление с привязкой.
     *
     * @param rootView Корневое представление.
     * @return Новый экземпляр привязки.
     */
    @NonNull
    public static FragmentPointsHfsSupportListBinding bind(@NonNull View rootView) {

        int id;
        // A failed lookup breaks out with id still set to that view's id, so the message below
        // names the first missing view in lookup order.
        missingId:
        {
            id = R.id.nothing_to_show_tv;
            TextView nothingToShowTv = ViewBindings.findChildViewById(rootView, id);
            if (nothingToShowTv == null) {
                break missingId;
            }

            // This id and the next two come from ru.megamall.android.R rather than the imported R.
            // Each must match an id in the inflated layout.
            id = ru.megamall.android.R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all four views were found. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new FragmentPointsHfsSupportListBinding(
                    (LinearLayout) rootView,
                    nothingToShowTv,
                    recyclerView,
                    titleTv,
                    toolbar
            );
        }

        // getResourceName throws Resources.NotFoundException for an id these resources do not
        // define.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
