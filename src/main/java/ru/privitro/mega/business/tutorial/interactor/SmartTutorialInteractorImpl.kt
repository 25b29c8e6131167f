/*
 * Sorts the repository's tutorials by their order field and returns only their layout ids, and
 * marks the tutorial as shown through the same repository.
 */
package ru.privitro.mega.business.tutorial.interactor

import ru.privitro.mega.data.tutorial.repository.SmartTutorialRepositoryImpl

class SmartTutorialInteractorImpl(private val repository: SmartTutorialRepositoryImpl) {

    /**
     * The slide layouts in their order.
     */
    fun getTutorialLayouts(): List<Int> = repository.getTutorials().sortedBy { it.order }.map { it.layoutId }

    fun setTutorialShown() {
        repository.setTutorialShown()
    }
}
