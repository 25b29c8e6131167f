/*
 * Fills the four @Inject fields of MapFilterFragment from Dagger providers: repository, category
 * generator, database helper and preferences. create and the constructor only keep the providers.
 * injectMembers calls get on each one and hands the result to a static inject method that assigns
 * the package-visible field directly. These are the fields MapFilterFragment reads in onCreateView
 * right after its getComponent().inject(this) call, so injection must finish before any of them is
 * used.
 */
package ru.privitro.mega.ui.map.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.ui.filter.FilterCategoriesGenerator;

public final class MapFilterFragment_MembersInjector implements MembersInjector<MapFilterFragment> {
    /**
     * Each provider is asked for a value once per injectMembers call, not at construction.
     */
    private final Provider<MapRepository> repositoryProvider;
    private final Provider<FilterCategoriesGenerator> filterCategoriesGeneratorProvider;
    private final Provider<DBHelper> dbHelperProvider;
    private final Provider<MegaPref> megaPrefProvider;

    public MapFilterFragment_MembersInjector(Provider<MapRepository> repositoryProvider, Provider<FilterCategoriesGenerator> filterCategoriesGeneratorProvider, Provider<DBHelper> dbHelperProvider, Provider<MegaPref> megaPrefProvider) {
        this.repositoryProvider = repositoryProvider;
        this.filterCategoriesGeneratorProvider = filterCategoriesGeneratorProvider;
        this.dbHelperProvider = dbHelperProvider;
        this.megaPrefProvider = megaPrefProvider;
    }

    public static MembersInjector<MapFilterFragment> create(Provider<MapRepository> repositoryProvider, Provider<FilterCategoriesGenerator> filterCategoriesGeneratorProvider, Provider<DBHelper> dbHelperProvider, Provider<MegaPref> megaPrefProvider) {
        return new MapFilterFragment_MembersInjector(repositoryProvider, filterCategoriesGeneratorProvider, dbHelperProvider, megaPrefProvider);
    }

    @Override
    public void injectMembers(MapFilterFragment instance) {
        // The fields are independent, so the order of these assignments does not affect the
        // result.
        injectRepository(instance, repositoryProvider.get());
        injectFilterCategoriesGenerator(instance, filterCategoriesGeneratorProvider.get());
        injectDbHelper(instance, dbHelperProvider.get());
        injectMegaPref(instance, megaPrefProvider.get());
    }

    public static void injectRepository(MapFilterFragment instance, MapRepository repository) {
        instance.repository = repository;
    }

    public static void injectFilterCategoriesGenerator(MapFilterFragment instance, FilterCategoriesGenerator filterCategoriesGenerator) {
        instance.filterCategoriesGenerator = filterCategoriesGenerator;
    }

    public static void injectDbHelper(MapFilterFragment instance, DBHelper dbHelper) {
        instance.dbHelper = dbHelper;
    }

    public static void injectMegaPref(MapFilterFragment instance, MegaPref megaPref) {
        instance.megaPref = megaPref;
    }
}
