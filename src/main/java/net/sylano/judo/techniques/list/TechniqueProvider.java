/*
 * Single source of a technique list, chosen per screen by TechniqueProviderEnum.
 */
package net.sylano.judo.techniques.list;

import java.util.List;

import net.sylano.judo.data.room.Technique;

public interface TechniqueProvider {

    List<Technique> getTechniques();
}
