/*
 * Feeds a RecyclerView one filter page per entry of filterTypes, each with a localized title and a
 * set of category controls. A position picks a type code from filterTypes, and that code picks a
 * MegaFilter from the SparseArray. The holder then hands the repository's categories for that
 * type, plus the filter, to FilterCategoriesGeneratorNew, which fills the holder's container. The
 * HFS setting decides whether the last type is reached, by trimming the item count.
 */
package ru.privitro.mega.ui.map.filter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.privitro.mega.R
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.repository.MapRepository
import ru.privitro.mega.data.tables.AppSettingsSections
import ru.privitro.mega.databinding.ItemMapFilteringBinding
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew

class MapFilterAdapterNew(
    private val filters: SparseArray<MegaFilter>,
    private val appSettingsSections: AppSettingsSections,
    private val filterCategoriesGenerator: FilterCategoriesGeneratorNew,
    private val repository: MapRepository
) : RecyclerView.Adapter<MapFilterAdapterNew.MapFilterViewHolder>() {

    // The last entry (HFS) is shown only when HFS is enabled in the settings
    private val filterTypes = intArrayOf(
        2,
        3,
        6,
        5,
        8,
        -228,
    )

    inner class MapFilterViewHolder(
        private val binding: ItemMapFilteringBinding,
        private val filterCategoriesGenerator: FilterCategoriesGeneratorNew,
        private val repository: MapRepository
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MegaFilter) {
            binding.filterTitle.text = getPageTitle(item.filterType)
            filterCategoriesGenerator.generateCategories(
                binding.filterCategoriesContainerLL,
                repository.getCategories(item.filterType),
                item
            )
        }

        // Types not listed here, including 2, get the shops title. Calling format() with no
        // arguments still runs String.format on the resource text, so a literal percent sign must
        // be written as %%.
        private fun getPageTitle(type: Int): CharSequence {
            return when (type) {
                3 -> {
                    binding.root.context.getString(R.string.filter_foods_null).format()
                }
                6 -> {
                    binding.root.context.getString(R.string.filter_entertainment_null).format()
                }
                5 -> {
                    binding.root.context.getString(R.string.filter_service_null).format()
                }
                8 -> {
                    binding.root.context.getString(R.string.filter_additional_null).format()
                }
                -228 -> {
                    binding.root.context.getString(R.string.filter_hfs_null).format()
                }
                else -> {
                    binding.root.context.getString(R.string.filter_shops_null).format()
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapFilterViewHolder {
        return MapFilterViewHolder(
            ItemMapFilteringBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            filterCategoriesGenerator,
            repository
        )
    }

    override fun getItemCount(): Int {
        // The explicit comparison with true makes a null setting count as disabled. With six
        // entries, the adapter shows 6 pages when HFS is enabled and 5 otherwise, dropping the
        // last one.
        return when (appSettingsSections.getHfsEnabled() == true) {
            true -> filterTypes.size
            false -> filterTypes.size - 1
        }
    }


    override fun onBindViewHolder(holder: MapFilterViewHolder, position: Int) {
        // SparseArray.get returns null for a missing key, and bind takes a non-null MegaFilter. So
        // every visible type code must have an entry in filters, or binding fails.
        holder.bind(filters.get(filterTypes[position]))
    }


}
