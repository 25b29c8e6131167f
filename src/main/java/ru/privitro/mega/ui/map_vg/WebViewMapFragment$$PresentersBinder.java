/*
 * Moxy binder for WebViewMapFragment. getPresenterFields lists the one presenter field. Moxy looks
 * up the presenter for its tag and calls providePresenter only when nothing is stored under that
 * tag yet. bind then writes the result into the fragment.
 */
package ru.privitro.mega.ui.map_vg;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells Moxy that this fragment has one presenter field, "presenter", kept globally under the tag
 * "WebViewMapPresenter" so every map screen shares it.
 */
public class WebViewMapFragment$$PresentersBinder extends PresenterBinder<WebViewMapFragment>
{
  @Override
  public List<PresenterField<WebViewMapFragment>> getPresenterFields()
  {
    List<PresenterField<WebViewMapFragment>> presenterBinders = new ArrayList<PresenterField<WebViewMapFragment>>(1);

    presenterBinders.add(new presenterBinder());

    return presenterBinders;
  }

  public class presenterBinder extends PresenterField<WebViewMapFragment>
  {
    public presenterBinder()
    {
      // The arguments are the tag, the GLOBAL type, no presenter id, and the class that bind's
      // cast relies on.
      super("WebViewMapPresenter", PresenterType.GLOBAL, null, WebViewMapPresenter.class);
    }

    @Override
    public void bind(WebViewMapFragment target, MvpPresenter presenter)
    {
      // Assigned on every bind, including when a screen receives the shared instance that already
      // exists.
      target.presenter = (WebViewMapPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(WebViewMapFragment delegated)
    {
      // Created through the fragment so the presenter comes from the VisioGlobe scope.
      return delegated.providePresenter();
    }
  }
}
