package ru.privitro.mega.ui.menu

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * Text menu: expandable section headers (MenuGroupItem) with their buttons (MenuSectionableItem).
 */
class SectionTextAdapter : FlexibleAdapter<IFlexible<*>>(null)
