/*
 * Tells the MVP library which presenter field the drive fragment has and how to fill it.
 * getPresenterFields returns a one-element list describing the field named "presenter". Its binder
 * asks the fragment itself for a new presenter through providePresenter, then writes the result
 * back into that field with a cast.
 */
package ru.privitro.mega.ui.hfs.delivery.drive;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class HfsDriveFragment$$PresentersBinder extends PresenterBinder<HfsDriveFragment>
{
  @Override
  public List<PresenterField<HfsDriveFragment>> getPresenterFields()
  {
    // Capacity 1 matches the single field added below.
    List<PresenterField<HfsDriveFragment>> presenterBinders = new ArrayList<PresenterField<HfsDriveFragment>>(1);

    presenterBinders.add(new presenterBinder());

    return presenterBinders;
  }
  
  public class presenterBinder extends PresenterField<ru.privitro.mega.ui.hfs.delivery.drive.HfsDriveFragment>
  {
    public presenterBinder()
    {
      super("presenter", PresenterType.LOCAL, null, HfsDrivePresenter.class);
    }

    @Override
    public void bind(ru.privitro.mega.ui.hfs.delivery.drive.HfsDriveFragment target, MvpPresenter presenter)
    {
      // The cast holds because this fragment's providePresenter returns an HfsDrivePresenter.
      target.presenter = (HfsDrivePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ru.privitro.mega.ui.hfs.delivery.drive.HfsDriveFragment delegated)
    {
      return delegated.providePresenter();
    }


  }
}
