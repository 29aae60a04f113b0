/*
 * Stand-in for RxTuples 2 (com.pacoworks:rxtuples2), which no registry reachable here serves: RxJava 2 combiners
 * that put the values they get into javatuples tuples, for combineLatest and zip.
 */
package com.pacoworks.rxtuples2;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function5;

import org.javatuples.Pair;
import org.javatuples.Quintet;
import org.javatuples.Triplet;

public final class RxTuples {
    private RxTuples() {
    }

    public static <A, B> BiFunction<A, B, Pair<A, B>> toPair() {
        return Pair::with;
    }

    public static <A, B, C> Function3<A, B, C, Triplet<A, B, C>> toTriplet() {
        return Triplet::with;
    }

    public static <A, B, C, D, E> Function5<A, B, C, D, E, Quintet<A, B, C, D, E>> toQuintet() {
        return Quintet::with;
    }
}
