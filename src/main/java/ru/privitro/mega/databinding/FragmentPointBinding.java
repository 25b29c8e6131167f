/*
 * Binds the views of the point screen layout to final fields, so fragment code can use them
 * without its own lookups. Both inflate overloads inflate the layout without attaching it, add the
 * root to the parent only on request, and then pass the root to bind. bind looks up every required
 * child id in a fixed order. Only when all are found does it build the instance through the
 * private constructor. The first id that is not found ends the search and is reported in a
 * NullPointerException. After construction the instance never changes which views it refers to.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

/**
 * Класс, представляющий связывание макета для фрагмента "Точка".
 */
public final class FragmentPointBinding implements ViewBinding {

    /**
     * Root of the inflated tree, reachable only through getRoot. bind casts the view it receives
     * to ConstraintLayout, so a root of any other type fails with ClassCastException before an
     * instance exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowIV;

    /**
     * Barrier, like barrierIcon and barrierLeft, is a ConstraintLayout helper that positions other
     * views rather than showing content. bind still fails if any of them is absent.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Barrier barrierIcon;

    @NonNull
    public final Barrier barrierLeft;

    /**
     * bind attaches no adapter or layout manager to this RecyclerView or to offersRV. Callers must
     * set both before any items appear.
     */
    @NonNull
    public final RecyclerView benefitsRV;

    @NonNull
    public final NestedScrollView contentNSV;

    @NonNull
    public final ImageView couponsIV;

    @NonNull
    public final LinearLayout descLL;

    @NonNull
    public final FrameLayout dialogFL;

    @NonNull
    public final ImageView ecopartnersIV;

    @NonNull
    public final ConstraintLayout greyContentCL;

    @NonNull
    public final ImageView hfsSupportIV;

    @NonNull
    public final ImageView ikanoIV;

    @NonNull
    public final ImageView imageIV;

    /**
     * A Space takes up layout room but draws nothing.
     */
    @NonNull
    public final Space leftSpace;

    @NonNull
    public final ImageView logoIV;

    @NonNull
    public final ImageView mapIV;

    @NonNull
    public final TextView nameTV;

    @NonNull
    public final RecyclerView offersRV;

    @NonNull
    public final TextView phoneValueTV;

    @NonNull
    public final LinearLayout pointCategoryLL;

    /**
     * Despite the TV suffix this is a WebView, which has no setText. Its content has to go through
     * WebView loading calls.
     */
    @NonNull
    public final WebView pointDescTV;

    @NonNull
    public final AppCompatButton revievBTN;

    @NonNull
    public final ImageView salesIV;

    @NonNull
    public final ImageView shadowIV;

    @NonNull
    public final LinearLayout socialLL;

    @NonNull
    public final ImageView taxFreeIV;

    @NonNull
    public final ImageView tiktokIV;

    @NonNull
    public final TextView timeValueTV;

    /**
     * This is the androidx.appcompat Toolbar, not the platform one, so any API that takes it must
     * accept the appcompat type.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView urlTV;

    @NonNull
    public final ImageView vkIV;

    @NonNull
    public final ImageView youtubeIV;

    /**
     * Конструктор класса {@link FragmentPointBinding}.
     *
     * @param rootView       Корневое View.
     * @param arrowIV        ImageView для стрелки.
     * @param barrier        Barrier.
     * @param barrierIcon    Barrier для иконки.
     * @param barrierLeft    Barrier для левой части.
     * @param benefitsRV     RecyclerView для преимуществ.
     * @param contentNSV     NestedScrollView для контента.
     * @param couponsIV      ImageView для купонов.
     * @param descLL         LinearLayout для описания.
     * @param dialogFL       FrameLayout для диалога.
     * @param ecopartnersIV  ImageView для экопартнеров.
     * @param greyContentCL  ConstraintLayout для серого контента.
     * @param hfsSupportIV   ImageView для поддержки HFS.
     * @param ikanoIV        ImageView для Ikano.
     * @param imageIV        ImageView для изображения.
     * @param leftSpace      Space для левого пространства.
     * @param logoIV         ImageView для логотипа.
     * @param mapIV          ImageView для карты.
     * @param nameTV         TextView для имени.
     * @param offersRV       RecyclerView для предложений.
     * @param phoneValueTV   TextView для значения телефона.
     * @param pointCategoryLL LinearLayout для категории точки.
     * @param pointDescTV    WebView для описания точки.
     * @param revievBTN      Кнопка для обзора.
     * @param salesIV        ImageView для продаж.
     * @param shadowIV       ImageView для тени.
     * @param socialLL       LinearLayout для социальных сетей.
     * @param taxFreeIV      ImageView для оплаты без НДС.
     * @param tiktokIV       ImageView для TikTok.
     * @param timeValueTV    TextView для значения времени.
     * @param toolbar        Панель инструментов.
     * @param urlTV          TextView для URL.
     * @param vkIV           ImageView для VK.
     * @param youtubeIV      ImageView для YouTube.
     */
    private FragmentPointBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView arrowIV,
            @NonNull Barrier barrier,
            @NonNull Barrier barrierIcon,
            @NonNull Barrier barrierLeft,
            @NonNull RecyclerView benefitsRV,
            @NonNull NestedScrollView contentNSV,
            @NonNull ImageView couponsIV,
            @NonNull LinearLayout descLL,
            @NonNull FrameLayout dialogFL,
            @NonNull ImageView ecopartnersIV,
            @NonNull ConstraintLayout greyContentCL,
            @NonNull ImageView hfsSupportIV,
            @NonNull ImageView ikanoIV,
            @NonNull ImageView imageIV,
            @NonNull Space leftSpace,
            @NonNull ImageView logoIV,
            @NonNull ImageView mapIV,
            @NonNull TextView nameTV,
            @NonNull RecyclerView offersRV,
            @NonNull TextView phoneValueTV,
            @NonNull LinearLayout pointCategoryLL,
            @NonNull WebView pointDescTV,
            @NonNull AppCompatButton revievBTN,
            @NonNull ImageView salesIV,
            @NonNull ImageView shadowIV,
            @NonNull LinearLayout socialLL,
            @NonNull ImageView taxFreeIV,
            @NonNull ImageView tiktokIV,
            @NonNull TextView timeValueTV,
            @NonNull Toolbar toolbar,
            @NonNull TextView urlTV,
            @NonNull ImageView vkIV,
            @NonNull ImageView youtubeIV
    ) {
        // Plain assignments with no checks. The fields stay non-null because the constructor is
        // private and its only caller, bind, passes only views it has already null-checked.
        this.rootView = rootView;
        this.arrowIV = arrowIV;
        this.barrier = barrier;
        this.barrierIcon = barrierIcon;
        this.barrierLeft = barrierLeft;
        this.benefitsRV = benefitsRV;
        this.contentNSV = contentNSV;
        this.couponsIV = couponsIV;
        this.descLL = descLL;
        this.dialogFL = dialogFL;
        this.ecopartnersIV = ecopartnersIV;
        this.greyContentCL = greyContentCL;
        this.hfsSupportIV = hfsSupportIV;
        this.ikanoIV = ikanoIV;
        this.imageIV = imageIV;
        this.leftSpace = leftSpace;
        this.logoIV = logoIV;
        this.mapIV = mapIV;
        this.nameTV = nameTV;
        this.offersRV = offersRV;
        this.phoneValueTV = phoneValueTV;
        this.pointCategoryLL = pointCategoryLL;
        this.pointDescTV = pointDescTV;
        this.revievBTN = revievBTN;
        this.salesIV = salesIV;
        this.shadowIV = shadowIV;
        this.socialLL = socialLL;
        this.taxFreeIV = taxFreeIV;
        this.tiktokIV = tiktokIV;
        this.timeValueTV = timeValueTV;
        this.toolbar = toolbar;
        this.urlTV = urlTV;
        this.vkIV = vkIV;
        this.youtubeIV = youtubeIV;
    }

    /**
     * Возвращает корневое View для связывания.
     *
     * @return Корневое View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received, which is the whole inflated tree. It is the same object
        // on every call.
        return rootView;
    }

    /**
     * Создает новый экземпляр {@link FragmentPointBinding}.
     *
     * @param inflater Инфлейтер макета.
     * @return Новый экземпляр {@link FragmentPointBinding}.
     */
    @NonNull
    public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling inflate(inflater, null, false). With no parent, the root's layout
        // attributes are not turned into LayoutParams by the inflater.
        return inflate(inflater, null, false);
    }

    /**
     * Создает новый экземпляр {@link FragmentPointBinding} для указанного родительского View.
     *
     * @param inflater Инфлейтер макета.
     * @param parent   Родительское View.
     * @param attachToParent Прикреплять ли макет к родительскому View.
     * @return Новый экземпляр {@link FragmentPointBinding}.
     */
    @NonNull
    public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent serves only to build correct
        // LayoutParams. With true, LayoutInflater would return the parent instead of the layout's
        // own root, and bind needs that root.
        View root = inflater.inflate(R.layout.fragment_point, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView. If a view is missing and bind throws, a root that
        // was attached stays in the parent.
        return bind(root);
    }

    /**
     * Привязывает корневое View к макету.
     *
     * @param rootView Корневое View.
     * @return Новый экземпляр {@link FragmentPointBinding}.
     * @throws NullPointerException Если отсутствует обязательное View.
     */
    @NonNull
    public static FragmentPointBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // of the lookup that failed, which the code after the block reports.
        int id;
        // Every failed lookup breaks out of this block to the throw below. The block can only be
        // left normally through its final return, so the code after it runs only for a missing
        // view.
        missingId:
        {
            // Lookups run in field order, and only the first missing view is reported. For
            // example, if arrowIV is found but barrier is not, id equals R.id.barrier at the
            // break, and the message names barrier even if later views are also missing.
            id = ru.megamall.android.R.id.arrowIV;
            // findChildViewById looks below rootView and returns null when no view has the id. Its
            // generic result is cast to the local's type, so a view of a different class under
            // this id fails with ClassCastException here rather than reaching the null check.
            ImageView arrowIV = ViewBindings.findChildViewById(rootView, id);
            // A null here skips all remaining lookups, leaving id at the value just assigned.
            if (arrowIV == null) break missingId;

            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) break missingId;

            id = R.id.barrierIcon;
            Barrier barrierIcon = ViewBindings.findChildViewById(rootView, id);
            if (barrierIcon == null) break missingId;

            id = R.id.barrierLeft;
            Barrier barrierLeft = ViewBindings.findChildViewById(rootView, id);
            if (barrierLeft == null) break missingId;

            id = ru.megamall.android.R.id.benefitsRV;
            RecyclerView benefitsRV = ViewBindings.findChildViewById(rootView, id);
            if (benefitsRV == null) break missingId;

            id = ru.megamall.android.R.id.contentNSV;
            NestedScrollView contentNSV = ViewBindings.findChildViewById(rootView, id);
            if (contentNSV == null) break missingId;

            id = ru.megamall.android.R.id.couponsIV;
            ImageView couponsIV = ViewBindings.findChildViewById(rootView, id);
            if (couponsIV == null) break missingId;

            id = R.id.descLL;
            LinearLayout descLL = ViewBindings.findChildViewById(rootView, id);
            if (descLL == null) break missingId;

            id = ru.megamall.android.R.id.dialogFL;
            FrameLayout dialogFL = ViewBindings.findChildViewById(rootView, id);
            if (dialogFL == null) break missingId;

            id = ru.megamall.android.R.id.ecopartnersIV;
            ImageView ecopartnersIV = ViewBindings.findChildViewById(rootView, id);
            if (ecopartnersIV == null) break missingId;

            id = R.id.greyContentCL;
            ConstraintLayout greyContentCL = ViewBindings.findChildViewById(rootView, id);
            if (greyContentCL == null) break missingId;

            id = ru.megamall.android.R.id.hfsSupportIV;
            ImageView hfsSupportIV = ViewBindings.findChildViewById(rootView, id);
            if (hfsSupportIV == null) break missingId;

            id = ru.megamall.android.R.id.ikanoIV;
            ImageView ikanoIV = ViewBindings.findChildViewById(rootView, id);
            if (ikanoIV == null) break missingId;

            id = ru.megamall.android.R.id.imageIV;
            ImageView imageIV = ViewBindings.findChildViewById(rootView, id);
            if (imageIV == null) break missingId;

            id = R.id.leftSpace;
            Space leftSpace = ViewBindings.findChildViewById(rootView, id);
            if (leftSpace == null) break missingId;

            id = ru.megamall.android.R.id.logoIV;
            ImageView logoIV = ViewBindings.findChildViewById(rootView, id);
            if (logoIV == null) break missingId;

            id = ru.megamall.android.R.id.mapIV;
            ImageView mapIV = ViewBindings.findChildViewById(rootView, id);
            if (mapIV == null) break missingId;

            id = ru.megamall.android.R.id.nameTV;
            TextView nameTV = ViewBindings.findChildViewById(rootView, id);
            if (nameTV == null) break missingId;

            id = ru.megamall.android.R.id.offersRV;
            RecyclerView offersRV = ViewBindings.findChildViewById(rootView, id);
            if (offersRV == null) break missingId;

            id = ru.megamall.android.R.id.phoneValueTV;
            TextView phoneValueTV = ViewBindings.findChildViewById(rootView, id);
            if (phoneValueTV == null) break missingId;

            id = ru.megamall.android.R.id.pointCategoryLL;
            LinearLayout pointCategoryLL = ViewBindings.findChildViewById(rootView, id);
            if (pointCategoryLL == null) break missingId;

            id = ru.megamall.android.R.id.pointDescTV;
            WebView pointDescTV = ViewBindings.findChildViewById(rootView, id);
            if (pointDescTV == null) break missingId;

            id = ru.megamall.android.R.id.revievBTN;
            AppCompatButton revievBTN = ViewBindings.findChildViewById(rootView, id);
            if (revievBTN == null) break missingId;

            id = ru.megamall.android.R.id.salesIV;
            ImageView salesIV = ViewBindings.findChildViewById(rootView, id);
            if (salesIV == null) break missingId;

            id = ru.megamall.android.R.id.shadowIV;
            ImageView shadowIV = ViewBindings.findChildViewById(rootView, id);
            if (shadowIV == null) break missingId;

            id = R.id.socialLL;
            LinearLayout socialLL = ViewBindings.findChildViewById(rootView, id);
            if (socialLL == null) break missingId;

            id = ru.megamall.android.R.id.taxFreeIV;
            ImageView taxFreeIV = ViewBindings.findChildViewById(rootView, id);
            if (taxFreeIV == null) break missingId;

            id = ru.megamall.android.R.id.tiktokIV;
            ImageView tiktokIV = ViewBindings.findChildViewById(rootView, id);
            if (tiktokIV == null) break missingId;

            id = ru.megamall.android.R.id.timeValueTV;
            TextView timeValueTV = ViewBindings.findChildViewById(rootView, id);
            if (timeValueTV == null) break missingId;

            id = ru.megamall.android.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;

            id = ru.megamall.android.R.id.urlTV;
            TextView urlTV = ViewBindings.findChildViewById(rootView, id);
            if (urlTV == null) break missingId;

            id = ru.megamall.android.R.id.vkIV;
            ImageView vkIV = ViewBindings.findChildViewById(rootView, id);
            if (vkIV == null) break missingId;

            // Last of the 33 lookups. Getting past its check means every required child view was
            // found.
            id = ru.megamall.android.R.id.youtubeIV;
            ImageView youtubeIV = ViewBindings.findChildViewById(rootView, id);
            if (youtubeIV == null) break missingId;

            // Arguments must follow the constructor's parameter order. Many share a type, such as
            // ImageView, Barrier, LinearLayout and TextView, so swapping two would still compile
            // and silently bind the wrong fields.
            return new FragmentPointBinding(
                    (ConstraintLayout) rootView,
                    arrowIV,
                    barrier,
                    barrierIcon,
                    barrierLeft,
                    benefitsRV,
                    contentNSV,
                    couponsIV,
                    descLL,
                    dialogFL,
                    ecopartnersIV,
                    greyContentCL,
                    hfsSupportIV,
                    ikanoIV,
                    imageIV,
                    leftSpace,
                    logoIV,
                    mapIV,
                    nameTV,
                    offersRV,
                    phoneValueTV,
                    pointCategoryLL,
                    pointDescTV,
                    revievBTN,
                    salesIV,
                    shadowIV,
                    socialLL,
                    taxFreeIV,
                    tiktokIV,
                    timeValueTV,
                    toolbar,
                    urlTV,
                    vkIV,
                    youtubeIV
            );
        }
        // Reached only through a break. getResourceName returns the full package:type/entry name,
        // and itself throws Resources.NotFoundException if id is unknown to these resources.
        String missingIdName = rootView.getResources().getResourceName(id);
        // A NullPointerException whose message ends with the resource name. For a missing barrier
        // it reads "Missing required view with ID: " followed by the package and "id/barrier".
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
