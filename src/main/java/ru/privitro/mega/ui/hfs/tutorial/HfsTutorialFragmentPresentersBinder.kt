/*
 * Tells the MVP library how to create and attach the fragment's single presenter field.
 * providePresenter delegates to the fragment's own factory method, and bind casts the result back
 * into that field.
 */
package ru.privitro.mega.ui.hfs.tutorial

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

public class `HfsTutorialFragment$$PresentersBinder` : PresenterBinder<HfsTutorialFragment>() {
  public override fun getPresenterFields(): List<PresenterField<HfsTutorialFragment>> {
    val presenterFields = ArrayList<PresenterField<HfsTutorialFragment>>(1)
    presenterFields.add(presenterBinder())
    return presenterFields
  }

  /**
   * The field is registered by the name "presenter" as LOCAL with a null tag, and its class is
   * HfsTutorialPresenter.
   */
  inner class presenterBinder : PresenterField<HfsTutorialFragment>("presenter", PresenterType.LOCAL, null, HfsTutorialPresenter::class.java) {
    public override fun bind(target: HfsTutorialFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as HfsTutorialPresenter
    }

    public override fun providePresenter(delegated: HfsTutorialFragment): MvpPresenter<*> =
        delegated.providePresenter()
  }
}
