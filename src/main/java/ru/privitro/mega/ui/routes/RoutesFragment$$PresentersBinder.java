/*
 * Moxy binder for RoutesFragment. Its one field entry asks the fragment for a TaxiPresenter, and
 * Moxy then writes the presenter back through bind. The field must stay visible to this class,
 * since bind assigns it directly.
 */
package ru.privitro.mega.ui.routes;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells Moxy that this fragment has one presenter field, named "taxiPresenter".
 */
public class RoutesFragment$$PresentersBinder extends PresenterBinder<RoutesFragment>
{
  @Override
  public List<PresenterField<RoutesFragment>> getPresenterFields()
  {
    List<PresenterField<RoutesFragment>> presenterBinders = new ArrayList<PresenterField<RoutesFragment>>(1);

    presenterBinders.add(new taxiPresenterBinder());

    return presenterBinders;
  }

  public class taxiPresenterBinder extends PresenterField<RoutesFragment>
  {
    public taxiPresenterBinder()
    {
      // Registered as LOCAL with no custom tag; the cast in bind relies on the TaxiPresenter class
      // given here.
      super("taxiPresenter", PresenterType.LOCAL, null, TaxiPresenter.class);
    }

    @Override
    public void bind(RoutesFragment target, MvpPresenter presenter)
    {
      target.taxiPresenter = (TaxiPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(RoutesFragment delegated)
    {
      // Created through the fragment so the presenter comes from the taxi scope.
      return delegated.providePresenter();
    }
  }
}
