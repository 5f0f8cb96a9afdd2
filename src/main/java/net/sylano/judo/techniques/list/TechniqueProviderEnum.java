/*
 * Maps each list choice to a TechniqueProvider class and builds a new instance by reflection,
 * through its public no-argument constructor, on every newInstance call.
 */
package net.sylano.judo.techniques.list;

public enum TechniqueProviderEnum {
    all(AllTechniqueProvider.class),
    favourite(FavouriteTechniqueProvider.class),
    practice(PracticeTechniqueProvider.class);

    private final Class<?> mType;

    TechniqueProviderEnum(Class<?> type) {
        mType = type;
    }

    public TechniqueProvider newInstance() {
        TechniqueProvider type = null;

        try {
            type = (TechniqueProvider) mType.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // A failed instantiation leaves type null, which falls back to the all provider.
        return (type == null) ? all.newInstance() : type;
    }
}
