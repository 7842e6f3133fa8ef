/*
 * Holds fixed identifiers for development use. Most are opaque strings named after users, series,
 * seasons, an episode, movies, theaters, collections and a person, with one numeric id and two
 * ready-made theater id lists. A top-level nullable DEV variable records which Dev is selected.
 */
package com.galbelix.archibien.dev.util

/**
 * Each val is set once when the object initializes and is read-only, and the strings are kept
 * verbatim because nothing here parses them.
 */
object DevIds {
    val yvan = "VXNlcjo2ODAzMzM2"
    val tarteenpion = "VXNlcjo4Njg3NzY4"
    val tarteenpion5 = "VXNlcjo4Nzc5NTY3"
    val mano = "VXNlcjo2MDQ0NTgz"
    val ced = "VXNlcjo4Nzk0Mzg1"
    val alloa30 = "VXNlcjo0Mjc3ODcy"
    val galbelix200 = "VXNlcjo5MDg4ODQ2"

    val casa_de_papel = "U2VyaWVzOjIxNTA0"
    val casa_de_papel_S_02 = "U2Vhc29uOjMxNTA2"
    val casa_de_papel_S_01 = "U2Vhc29uOjMwMzY2"
    val got = "U2VyaWVzOjcxNTc="
    val true_detective = "U2VyaWVzOjExMDU4"
    val westworld = "U2VyaWVzOjE2OTMw"
    val originals = "U2VyaWVzOjExOTM0"
    val got_season_7 = "U2Vhc29uOjI5MDE4"
    val got_S02E01 = "RXBpc29kZTo0NzIwNTQ="
    val ca = "TW92aWU6MTQ0Njg1"
    val breaking_bad = "U2VyaWVzOjM1MTc="
    val got_season_1 = "U2Vhc29uOjE0Mzc2"
    val simpsons = "U2VyaWVzOjI5MA=="
    val nu = "U2VyaWVzOjIzMTM5"
    val lukeCage = "U2VyaWVzOjE3MDUx"
    val riverdale = "U2VyaWVzOjE4NTQz"
    val kaamelott = "U2VyaWVzOjMzNA=="
    val handmaid_tale = "U2VyaWVzOjIwNjc3"

    val walking_dead = "U2VyaWVzOjczMzA="

    /**
     * This is an Int rather than a string id, so the type system keeps it out of any place that
     * expects the string identifiers.
     */
    val old_got = 7157

    val back_to_the_future = "TW92aWU6NDQ4"
    val indestructibles_2 = "TW92aWU6MTk4OTM3"

    val t_rex = "TW92aWU6MjI4NTU4"
    val mifo = "TW92aWU6MjM4MTMy"
    val requin = "TW92aWU6NTgyNzU="
    val transylvanie = "TW92aWU6MjQxNDIx"
    val voyage = "TW92aWU6MjUwMjY2"
    val premiereA = "TW92aWU6MjUzOTI3"
    val prophetie = "TW92aWU6MjU3MDM0"
    val alad2 = "TW92aWU6MjQyNDQ5"
    val premiere_annee = "TW92aWU6MjQyNDQ5"


    val firstMan = "TW92aWU6MTM1Mzc0"
    val annihilation = "TW92aWU6MjMyNzcx"
    val murder_mystery = "TW92aWU6MTc4ODU0"
    val highway_men = "TW92aWU6MjAyODE0"
    val theIrishman = "TW92aWVzOjEzOTYyOA=="
    val grand_rex = "VGhlYXRlcjpDMDA2NQ=="
    val wepler = "VGhlYXRlcjpDMDE3OQ=="
    val messy = "VGhlYXRlcjpQOTEzMA=="
    val mk2 = "VGhlYXRlcjpDMjk1NA=="
    val c2l = "VGhlYXRlcjpCMDAzOA=="
    val abel_gance = "VGhlYXRlcjpCMDA4NA=="
    val so_ouest = "VGhlYXRlcjpXOTIzMA=="
    val ugc_cine_cite_la_defense = "VGhlYXRlcjpCMjYxOQ=="


    val test_collection_to_follow_1 = "VXNlckNvbGxlY3Rpb246MzIx"

    val test_collection_to_follow_2 = "VXNlckNvbGxlY3Rpb246MjU0"

    val collection_yvan = "VXNlckNvbGxlY3Rpb246MzQy"

    // Persons
    val will_smith = "UGVyc29uOjE5MzU4"

    /**
     * These four literals equal the values of c2l, grand_rex, wepler and mk2, but they are
     * separate copies, so editing those fields leaves this list unchanged.
     */
    val theaterIds: List<String> = listOf("VGhlYXRlcjpCMDAzOA==", "VGhlYXRlcjpDMDA2NQ==", "VGhlYXRlcjpDMDE3OQ==", "VGhlYXRlcjpDMjk1NA==")

    /**
     * This list is always empty and is typed List<String>, so it fits anywhere theaterIds does.
     */
    val emptyTheaterIds: List<String> = listOf()
}

/**
 * This is mutable global state that starts as null, meaning no developer is chosen. It is neither
 * persisted nor marked volatile.
 */
var DEV: Dev? = null
