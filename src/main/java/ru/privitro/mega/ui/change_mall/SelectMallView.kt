package ru.privitro.mega.ui.change_mall

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.data.Coordinates
import ru.privitro.mega.data.tables.City
import ru.privitro.mega.data.tables.Mall
import ru.privitro.mega.data.tables.screen.Action

interface SelectMallView : MvpView {
    /**
     * Показать ближайший торгового центра
     *
     * @param mall торговый центр
     */
    fun setNearestMall(mall: Mall?)

    /**
     * Отобразить города
     *
     * @param cities          список городов
     * @param mallNearby      ближайший торговый центр
     * @param mallId          активный торговый центр
     * @param mallName        наименование активного торгового центра
     * @param userCoordinates координаты пользователя
     */
    fun setCities(
        cities: List<City>, mallNearby: Mall?,
        mallId: Long, mallName: String, userCoordinates: Coordinates?
    )

    /**
     * Переключить на требуемую вкладку
     *
     * @param tab позиция вкладки
     */
    fun changeTab(tab: Int)

    /**
     * Инициализация навигационный компонентов
     *
     * @param action кнопка навигации
     */
    fun initNavigationPresenter(action: Action)

    /**
     * Показать/скрыть прогресс
     *
     * @param needShow true - показать, false - скрыть
     */
    fun showProgress(needShow: Boolean)

    /**
     * Показать ошибку
     *
     * @param error сообщение
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setError(error: String)

    /**
     * Показать кнопку повтора запроса
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun repeatRequest()

    /**
     * Для обязательного выбора торгового центра
     *
     * @param mallType тип кнопки, отображаемой во фрагменте
     */
    fun showSelectMall(mallType: EnabledMallType)

    /**
     * This is delivered once. After a view has run it, it is not replayed when the screen is
     * recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideCloseButton()
}
