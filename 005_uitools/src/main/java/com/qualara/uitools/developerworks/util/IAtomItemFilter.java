/*
 * Predicate deciding, from a feed entry's title, whether the entry is kept.
 */
package com.qualara.uitools.developerworks.util;

public interface IAtomItemFilter
{
    boolean accept(String str);
}
