/*
 * Defines the closed set of credit roles a person can hold and ties each one to the JSON string
 * Gson uses for it through SerializedName. Each constant gets a display label the first time it is
 * asked for, by handing the constant to GraphKeywordTranslator. The companion object adds two
 * things: a fixed group of creator-type roles for filtering, and a gender-aware label lookup. That
 * lookup finds the constant's SerializedName value by reflection, asks the translator for text
 * under that key, and then picks one side of a two-part "first|second" translation. The only state
 * kept is each constant's label, which is computed once and then reused.
 */
package com.galbelix.archibien.app.personlist.model

import com.galbelix.archibien.base.util.text.GraphKeywordTranslator
import com.google.gson.annotations.SerializedName
import java.util.regex.Pattern
import request.type.Gender

/**
 * Each constant carries a SerializedName whose value is spelled exactly like the constant, so JSON
 * strings and Kotlin names line up one to one. Gson matches on the annotation value, not the
 * constant name, so a rename keeps the wire format only while the annotation string stays the
 * same. translateWithGenre also reads these annotations by reflection, so every constant needs
 * one: a constant without it makes that method throw.
 */
enum class PersonActivity {
    @SerializedName("ACTOR")
    ACTOR,
    @SerializedName("DIGITAL_EFFECTS")
    DIGITAL_EFFECTS,
    @SerializedName("DISTRIBUTION")
    DISTRIBUTION,
    @SerializedName("DISTRIBUTION_COORDINATION")
    DISTRIBUTION_COORDINATION,
    @SerializedName("FOREIGN_DISTRIBUTOR")
    FOREIGN_DISTRIBUTOR,
    /**
     * The annotation string and the constant share this exact spelling. Gson matches incoming text
     * character for character, so changing either one changes which payload strings map to this
     * role.
     */
    @SerializedName("FRENCH_DISRIBUTOR")
    FRENCH_DISRIBUTOR,
    @SerializedName("INTERNATIONAL_DISTRIBUTION_EXPORTS_COMPANIES")
    INTERNATIONAL_DISTRIBUTION_EXPORTS_COMPANIES,
    @SerializedName("FIRST_ASSISTANT_DIRECTOR")
    FIRST_ASSISTANT_DIRECTOR,
    @SerializedName("FIRST_CAMERA_ASSISTANT")
    FIRST_CAMERA_ASSISTANT,
    @SerializedName("SPECIAL_EFFECTS_2D")
    SPECIAL_EFFECTS_2D,
    @SerializedName("SECOND_ASSISTANT_DIRECTOR")
    SECOND_ASSISTANT_DIRECTOR,
    @SerializedName("SECOND_CAMERA_ASSISTANT")
    SECOND_CAMERA_ASSISTANT,
    @SerializedName("SECOND_UNIT_DIRECTOR")
    SECOND_UNIT_DIRECTOR,
    @SerializedName("SUPERVISOR_3D")
    SUPERVISOR_3D,
    @SerializedName("THIRD_ASSISTANT_DIRECTOR")
    THIRD_ASSISTANT_DIRECTOR,
    @SerializedName("ACTING_COACHING")
    ACTING_COACHING,
    @SerializedName("AIR_RECORDING")
    AIR_RECORDING,
    @SerializedName("ANIMAL_HANDLER")
    ANIMAL_HANDLER,
    @SerializedName("ANIMATIC")
    ANIMATIC,
    @SerializedName("ANIMATION_AND_VISUAL_EFFECTS_SUPERVISOR")
    ANIMATION_AND_VISUAL_EFFECTS_SUPERVISOR,
    @SerializedName("ANIMATOR")
    ANIMATOR,
    @SerializedName("ART_DIRECTOR")
    ART_DIRECTOR,
    @SerializedName("ART_SUPERVISOR")
    ART_SUPERVISOR,
    @SerializedName("ARTISTIC_CONSULTANT")
    ARTISTIC_CONSULTANT,
    @SerializedName("ASSISTANT_COSTUME_DESIGNER")
    ASSISTANT_COSTUME_DESIGNER,
    @SerializedName("ASSISTANT_DIRECTOR")
    ASSISTANT_DIRECTOR,
    @SerializedName("ASSISTANT_PRODUCTION")
    ASSISTANT_PRODUCTION,
    @SerializedName("ASSISTANT_EDITOR")
    ASSISTANT_EDITOR,
    @SerializedName("ASSISTANT_FIGHT_CHOREOGRAPHER")
    ASSISTANT_FIGHT_CHOREOGRAPHER,
    @SerializedName("ASSISTANT_PRODUCTION_CO_ORDINATOR")
    ASSISTANT_PRODUCTION_CO_ORDINATOR,
    @SerializedName("ASSISTANT_SET_DECORATOR")
    ASSISTANT_SET_DECORATOR,
    @SerializedName("ASSISTANT_SET_DRESSER")
    ASSISTANT_SET_DRESSER,
    @SerializedName("ASSISTANT_STUNT_COORDINATOR")
    ASSISTANT_STUNT_COORDINATOR,
    @SerializedName("ASSISTANT_TECHNICAL_ADVISOR")
    ASSISTANT_TECHNICAL_ADVISOR,
    @SerializedName("ASSISTANT_TO_ART_DIRECTOR")
    ASSISTANT_TO_ART_DIRECTOR,
    @SerializedName("ASSISTANT_UNIT_MANAGER")
    ASSISTANT_UNIT_MANAGER,
    @SerializedName("ASSOCIATE_EDITOR")
    ASSOCIATE_EDITOR,
    @SerializedName("B_CAMERA")
    B_CAMERA,
    @SerializedName("BOOM_OPERATOR")
    BOOM_OPERATOR,
    @SerializedName("CAMERA_ASSISTANT")
    CAMERA_ASSISTANT,
    @SerializedName("CAMERA_OPERATOR")
    CAMERA_OPERATOR,
    @SerializedName("CASTING_DIRECTOR")
    CASTING_DIRECTOR,
    @SerializedName("CASTING_DIRECTOR_CHILDREN")
    CASTING_DIRECTOR_CHILDREN,
    @SerializedName("CASTING_PRODUCER")
    CASTING_PRODUCER,
    @SerializedName("CG_SUPERVISOR")
    CG_SUPERVISOR,
    @SerializedName("CHARACTER_ANIMATION_SUPERVISOR")
    CHARACTER_ANIMATION_SUPERVISOR,
    @SerializedName("CHARACTER_EFFECTS")
    CHARACTER_EFFECTS,
    @SerializedName("CHARACTER_GRAPHIC_CREATION")
    CHARACTER_GRAPHIC_CREATION,
    @SerializedName("CHARACTER_PAINTING_SUPERVISOR")
    CHARACTER_PAINTING_SUPERVISOR,
    @SerializedName("CHARACTER_SPECIAL_EFFECTS")
    CHARACTER_SPECIAL_EFFECTS,
    @SerializedName("CHARACTER_TECHNICAL_DIRECTOR")
    CHARACTER_TECHNICAL_DIRECTOR,
    @SerializedName("CHILDREN_S_COACH")
    CHILDREN_S_COACH,
    @SerializedName("CHOREOGRAPHER")
    CHOREOGRAPHER,
    @SerializedName("COLORIST")
    COLORIST,
    @SerializedName("COMPOSITING_SUPERVISOR")
    COMPOSITING_SUPERVISOR,
    @SerializedName("CONCEPT_ARTIST")
    CONCEPT_ARTIST,
    @SerializedName("CONSULTANT")
    CONSULTANT,
    @SerializedName("COSTUME_DESIGNER")
    COSTUME_DESIGNER,
    @SerializedName("COSTUME_SUPERVISOR")
    COSTUME_SUPERVISOR,
    @SerializedName("CROWD")
    CROWD,
    @SerializedName("DANCER")
    DANCER,
    @SerializedName("DIALOGUE_EDITOR")
    DIALOGUE_EDITOR,
    @SerializedName("DIALOGUE_EDITOR_SUPERVISOR")
    DIALOGUE_EDITOR_SUPERVISOR,
    @SerializedName("DIRECTOR_OF_PHOTOGRAPHY")
    DIRECTOR_OF_PHOTOGRAPHY,
    @SerializedName("DIRECTOR_OF_PHOTOGRAPHY_ASSISTANT")
    DIRECTOR_OF_PHOTOGRAPHY_ASSISTANT,
    @SerializedName("DUBBING_ASSISTANT")
    DUBBING_ASSISTANT,
    @SerializedName("EDITOR")
    EDITOR,
    @SerializedName("EDITOR_IN_CHIEF")
    EDITOR_IN_CHIEF,
    @SerializedName("ELECTRICIANS")
    ELECTRICIANS,
    @SerializedName("EXECUTIVE_DIRECTOR")
    EXECUTIVE_DIRECTOR,
    @SerializedName("EXTRAS_CASTING")
    EXTRAS_CASTING,
    @SerializedName("FIGHT_CHOREOGRAPHER")
    FIGHT_CHOREOGRAPHER,
    @SerializedName("FILM_POSTER_BY")
    FILM_POSTER_BY,
    @SerializedName("FOLEY_ARTIST")
    FOLEY_ARTIST,
    @SerializedName("FOLEY_EDITOR")
    FOLEY_EDITOR,
    @SerializedName("FOLEY_RECORDIST")
    FOLEY_RECORDIST,
    @SerializedName("GAFFER")
    GAFFER,
    @SerializedName("GRAPHIC_DESIGNER")
    GRAPHIC_DESIGNER,
    @SerializedName("HAIR")
    HAIR,
    @SerializedName("HAIRDRESSER_SUPERVISOR")
    HAIRDRESSER_SUPERVISOR,
    @SerializedName("HEAD_COSTUMER")
    HEAD_COSTUMER,
    @SerializedName("ILLUSTRATOR")
    ILLUSTRATOR,
    @SerializedName("INTERTITLES")
    INTERTITLES,
    @SerializedName("KEY_GRIP")
    KEY_GRIP,
    @SerializedName("LAYOUT")
    LAYOUT,
    @SerializedName("LAYOUT_SUPERVISOR")
    LAYOUT_SUPERVISOR,
    @SerializedName("LEAD_MAN")
    LEAD_MAN,
    @SerializedName("LEGAL_ADVISOR")
    LEGAL_ADVISOR,
    @SerializedName("LIGHTING")
    LIGHTING,
    @SerializedName("LIGHTING_DIRECTOR")
    LIGHTING_DIRECTOR,
    @SerializedName("LOCATION_ASSISTANT_ASSISTANT")
    LOCATION_ASSISTANT_ASSISTANT,
    @SerializedName("LOCATION_MANAGER")
    LOCATION_MANAGER,
    @SerializedName("LOCATION_SCOUT")
    LOCATION_SCOUT,
    @SerializedName("MAKE_UP")
    MAKE_UP,
    @SerializedName("MAKE_UP_ASSISTANT")
    MAKE_UP_ASSISTANT,
    @SerializedName("MAKE_UP_SUPERVISOR")
    MAKE_UP_SUPERVISOR,
    @SerializedName("MAKE_UP_VISUAL_EFFECTS")
    MAKE_UP_VISUAL_EFFECTS,
    @SerializedName("MAKING_OF_BY")
    MAKING_OF_BY,
    @SerializedName("MATTE_PAINTER")
    MATTE_PAINTER,
    @SerializedName("MODEL_MAKER")
    MODEL_MAKER,
    @SerializedName("MODELLING")
    MODELLING,
    @SerializedName("PAINTER")
    PAINTER,
    @SerializedName("PHOTOGRAPHER")
    PHOTOGRAPHER,
    @SerializedName("PICTURE_RESTORATION")
    PICTURE_RESTORATION,
    @SerializedName("POST_PRODUCTION_COORDINATOR")
    POST_PRODUCTION_COORDINATOR,
    @SerializedName("POST_PRODUCTION_PRODUCER")
    POST_PRODUCTION_PRODUCER,
    @SerializedName("POST_PRODUCTION_SUPERVISOR")
    POST_PRODUCTION_SUPERVISOR,
    @SerializedName("POST_PRODUCTION_DIRECTOR")
    POST_PRODUCTION_DIRECTOR,
    @SerializedName("PRODUCTION_CREW")
    PRODUCTION_CREW,
    @SerializedName("PRODUCTION_ADMINISTRATOR")
    PRODUCTION_ADMINISTRATOR,
    @SerializedName("PRODUCTION_ASSISTANT")
    PRODUCTION_ASSISTANT,
    /**
     * PRODUCTION_CO_ORDINATOR and PRODUCTION_COORDINATOR below are separate constants with
     * separate JSON strings. A payload using one spelling never deserializes to the other, and
     * each has its own translation key.
     */
    @SerializedName("PRODUCTION_CO_ORDINATOR")
    PRODUCTION_CO_ORDINATOR,
    @SerializedName("PRODUCTION_COORDINATOR_DIRECTOR")
    PRODUCTION_COORDINATOR_DIRECTOR,
    @SerializedName("PRODUCTION_COORDINATOR")
    PRODUCTION_COORDINATOR,
    @SerializedName("PRODUCTION_DESIGNER")
    PRODUCTION_DESIGNER,
    @SerializedName("PRODUCTION_DIRECTOR")
    PRODUCTION_DIRECTOR,
    @SerializedName("PRODUCTION_MANAGER")
    PRODUCTION_MANAGER,
    @SerializedName("PRODUCTION_SECRETARY")
    PRODUCTION_SECRETARY,
    @SerializedName("PRODUCTION_SUPERVISOR_MANAGER")
    PRODUCTION_SUPERVISOR_MANAGER,
    @SerializedName("PRODUCTION_SUPERVISOR")
    PRODUCTION_SUPERVISOR,
    @SerializedName("PROP_MASTER")
    PROP_MASTER,
    @SerializedName("PROP_WRANGLER")
    PROP_WRANGLER,
    @SerializedName("PUPPETEER")
    PUPPETEER,
    @SerializedName("RESEARCH")
    RESEARCH,
    @SerializedName("SCANNING_LASER3D")
    SCANNING_LASER3D,
    @SerializedName("SCRIPT")
    SCRIPT,
    @SerializedName("SECOND_UNIT_CINEMATOGRAPHER")
    SECOND_UNIT_CINEMATOGRAPHER,
    @SerializedName("SECOND_UNIT_STUNT_COORDINATOR")
    SECOND_UNIT_STUNT_COORDINATOR,
    @SerializedName("SET_DECORATOR_CHEF")
    SET_DECORATOR_CHEF,
    @SerializedName("SET_DECORATOR")
    SET_DECORATOR,
    @SerializedName("SET_DECORATOR_ASSEMBLER")
    SET_DECORATOR_ASSEMBLER,
    @SerializedName("SET_IN_COLOR")
    SET_IN_COLOR,
    @SerializedName("SOUND_ASSISTANT")
    SOUND_ASSISTANT,
    @SerializedName("SOUND_CREATION")
    SOUND_CREATION,
    @SerializedName("SOUND_DESIGN")
    SOUND_DESIGN,
    @SerializedName("SOUND_DESIGNER")
    SOUND_DESIGNER,
    @SerializedName("SOUND_EDITOR")
    SOUND_EDITOR,
    @SerializedName("SOUND_EFFECTS_EDITOR")
    SOUND_EFFECTS_EDITOR,
    @SerializedName("SOUND_ENGINEER")
    SOUND_ENGINEER,
    @SerializedName("SOUND_MIXING")
    SOUND_MIXING,
    @SerializedName("SOUND_RESTORATION")
    SOUND_RESTORATION,
    @SerializedName("SOUND_EFFECTS_ENGINEER")
    SOUND_EFFECTS_ENGINEER,
    @SerializedName("SPECIAL_EFFECTS")
    SPECIAL_EFFECTS,
    @SerializedName("SPORTS_COACH")
    SPORTS_COACH,
    @SerializedName("STAGEHAND")
    STAGEHAND,
    @SerializedName("STEREOGRAPHIC_ANIMATION")
    STEREOGRAPHIC_ANIMATION,
    @SerializedName("STEREOSCOPIC_SUPERVISOR")
    STEREOSCOPIC_SUPERVISOR,
    @SerializedName("STILLS_PHOTOGRAPHER")
    STILLS_PHOTOGRAPHER,
    @SerializedName("STORY")
    STORY,
    @SerializedName("STORYBOARD_ARTIST")
    STORYBOARD_ARTIST,
    @SerializedName("STUNT_COORDINATOR_CHEF")
    STUNT_COORDINATOR_CHEF,
    @SerializedName("STUNT_COORDINATOR")
    STUNT_COORDINATOR,
    @SerializedName("STUNTS")
    STUNTS,
    @SerializedName("STUNTS_RIGGER")
    STUNTS_RIGGER,
    @SerializedName("STYLIST")
    STYLIST,
    @SerializedName("SUBMARINE_PHOTOGRAPHY")
    SUBMARINE_PHOTOGRAPHY,
    @SerializedName("SUBTITLES")
    SUBTITLES,
    @SerializedName("SUPPORT_ADDITIONAL_LOCATION_ASSISTANT_CHEF")
    SUPPORT_ADDITIONAL_LOCATION_ASSISTANT_CHEF,
    @SerializedName("SUPPORT_ADDITIONAL_LOCATION_ASSISTANT")
    SUPPORT_ADDITIONAL_LOCATION_ASSISTANT,
    @SerializedName("TAMER")
    TAMER,
    @SerializedName("TECHNICAL_ADVISOR")
    TECHNICAL_ADVISOR,
    @SerializedName("TECHNICAL_DIRECTOR")
    TECHNICAL_DIRECTOR,
    @SerializedName("TECHNICAL_SUPERVISOR")
    TECHNICAL_SUPERVISOR,
    @SerializedName("TEXTURING")
    TEXTURING,
    @SerializedName("TITLE_SEQUENCE_DESIGNER")
    TITLE_SEQUENCE_DESIGNER,
    @SerializedName("UNIT_MANAGER")
    UNIT_MANAGER,
    @SerializedName("VISUAL_DEVELOPMENT")
    VISUAL_DEVELOPMENT,
    @SerializedName("VISUAL_EFFECTS_CINEMATOGRAPHER")
    VISUAL_EFFECTS_CINEMATOGRAPHER,
    @SerializedName("VISUAL_EFFECTS_COORDINATOR")
    VISUAL_EFFECTS_COORDINATOR,
    @SerializedName("VISUAL_EFFECTS_DIRECTOR")
    VISUAL_EFFECTS_DIRECTOR,
    @SerializedName("VISUAL_EFFECTS_EDITOR")
    VISUAL_EFFECTS_EDITOR,
    @SerializedName("VISUAL_EFFECTS_SUPERVISOR")
    VISUAL_EFFECTS_SUPERVISOR,
    @SerializedName("VISUAL_EFFECTS_SUPERVISOR_PRODUCTION")
    VISUAL_EFFECTS_SUPERVISOR_PRODUCTION,
    @SerializedName("VOICE_COACHING")
    VOICE_COACHING,
    @SerializedName("WARDROBE")
    WARDROBE,
    @SerializedName("WEAPONS_MASTER")
    WEAPONS_MASTER,
    @SerializedName("WILDLIFE_PHOTOGRAPHY")
    WILDLIFE_PHOTOGRAPHY,
    @SerializedName("CO_DIRECTOR")
    CO_DIRECTOR,
    @SerializedName("CREATOR_SHOWRUNNER")
    CREATOR_SHOWRUNNER,
    @SerializedName("DIRECTOR")
    DIRECTOR,
    @SerializedName("SHOWRUNNER")
    SHOWRUNNER,
    @SerializedName("PRESS_AGENT")
    PRESS_AGENT,
    @SerializedName("PUBLIC_RELATIONS")
    PUBLIC_RELATIONS,
    @SerializedName("SALES_AGENT")
    SALES_AGENT,
    @SerializedName("ADDITIONAL_MUSIC")
    ADDITIONAL_MUSIC,
    @SerializedName("ADDITIONAL_MUSIC_COMPOSER")
    ADDITIONAL_MUSIC_COMPOSER,
    @SerializedName("LYRICIST")
    LYRICIST,
    @SerializedName("MUSIC_COMPOSER")
    MUSIC_COMPOSER,
    @SerializedName("MUSIC_COMPOSER_THEME_SONG")
    MUSIC_COMPOSER_THEME_SONG,
    @SerializedName("MUSIC_COORDINATOR")
    MUSIC_COORDINATOR,
    @SerializedName("MUSIC_EDITOR")
    MUSIC_EDITOR,
    @SerializedName("MUSIC_MIXING")
    MUSIC_MIXING,
    @SerializedName("MUSIC_PRODUCER")
    MUSIC_PRODUCER,
    @SerializedName("MUSICAL_CONSULTANT")
    MUSICAL_CONSULTANT,
    @SerializedName("MUSICAL_SUPERVISOR")
    MUSICAL_SUPERVISOR,
    @SerializedName("MUSICIAN")
    MUSICIAN,
    @SerializedName("ORIGINAL_COMPOSITION_BY")
    ORIGINAL_COMPOSITION_BY,
    @SerializedName("SINGER")
    SINGER,
    @SerializedName("SINGER_SONGS_FROM_THE_FILM_FRENCH_VERSION")
    SINGER_SONGS_FROM_THE_FILM_FRENCH_VERSION,
    @SerializedName("THEME_SONG_PERFORMER")
    THEME_SONG_PERFORMER,
    @SerializedName("TITLE_SOUNDTRACK")
    TITLE_SOUNDTRACK,
    @SerializedName("ADJUNCT_EXECUTIVE_DIRECTOR")
    ADJUNCT_EXECUTIVE_DIRECTOR,
    @SerializedName("BUSINESSMAN")
    BUSINESSMAN,
    @SerializedName("DIRECTOR_OF_COMMUNICATIONS")
    DIRECTOR_OF_COMMUNICATIONS,
    @SerializedName("EXPLORER")
    EXPLORER,
    @SerializedName("JOURNALIST")
    JOURNALIST,
    @SerializedName("LAWYER")
    LAWYER,
    @SerializedName("POET")
    POET,
    @SerializedName("POLITICIAN")
    POLITICIAN,
    @SerializedName("PRESENTER")
    PRESENTER,
    @SerializedName("PSYCHIATRIST")
    PSYCHIATRIST,
    @SerializedName("SCIENTIST")
    SCIENTIST,
    @SerializedName("SPORTSMAN")
    SPORTSMAN,
    @SerializedName("TV_PRODUCER")
    TV_PRODUCER,
    @SerializedName("UNKNOWN_CREDITS")
    UNKNOWN_CREDITS,
    @SerializedName("ASSOCIATE_PRODUCER")
    ASSOCIATE_PRODUCER,
    @SerializedName("CO_PRODUCER")
    CO_PRODUCER,
    @SerializedName("EXECUTIVE_CO_PRODUCER")
    EXECUTIVE_CO_PRODUCER,
    @SerializedName("EXECUTIVE_PRODUCER")
    EXECUTIVE_PRODUCER,
    @SerializedName("GENERAL_REPRESENTATIVE")
    GENERAL_REPRESENTATIVE,
    @SerializedName("LINE_PRODUCER")
    LINE_PRODUCER,
    @SerializedName("PRODUCER")
    PRODUCER,
    @SerializedName("ADAPTED_BY")
    ADAPTED_BY,
    @SerializedName("AUTHOR")
    AUTHOR,
    @SerializedName("BASED_ON")
    BASED_ON,
    @SerializedName("CO_SCREENWRITER")
    CO_SCREENWRITER,
    @SerializedName("COLLABORATION_TO_THE_SCENARIO")
    COLLABORATION_TO_THE_SCENARIO,
    @SerializedName("CREATOR")
    CREATOR,
    @SerializedName("DIALOGUE_COACH")
    DIALOGUE_COACH,
    @SerializedName("DIALOGUE_WRITER")
    DIALOGUE_WRITER,
    @SerializedName("GAGMAN")
    GAGMAN,
    @SerializedName("ORIGINAL_CHARACTERS_BY")
    ORIGINAL_CHARACTERS_BY,
    @SerializedName("ORIGINAL_IDEA")
    ORIGINAL_IDEA,
    @SerializedName("ORIGINAL_SCRIPT_BY")
    ORIGINAL_SCRIPT_BY,
    @SerializedName("SCREENWRITER")
    SCREENWRITER,
    @SerializedName("STORY_EDITOR")
    STORY_EDITOR,
    /**
     * The semicolon ends the constant list. Kotlin requires it here because the enum body declares
     * further members after the constants.
     */
    @SerializedName("WRITING_DIRECTOR")
    WRITING_DIRECTOR;

    /** Label of this activity, looked up by its serialized name once. */
    val translation by lazy { GraphKeywordTranslator.translateBySerializedName(this) }

    /**
     * Helpers that work on the enum as a whole rather than on one constant.
     */
    companion object {
        /**
         * Every read builds a new three-element array, so a caller that sorts or overwrites its
         * copy does not affect other callers. Its elements are compared by identity like any enum
         * value, so it works directly as a membership filter over a person's activities.
         */
        val seriesCreatorFilter: Array<PersonActivity>
            get() = arrayOf(CREATOR, CREATOR_SHOWRUNNER, SHOWRUNNER)

        /**
         * Returns a label for the given activity that depends on gender. It first recovers the
         * activity's SerializedName value, for example "ACTOR", and uses it as the translation
         * key. Then one of three cases applies. If the translation is blank, the raw key is
         * returned. If the translation holds two '|'-separated forms, the second form is returned
         * for Gender.FEMALE and the first for any other gender, with a leading single-digit {n}
         * marker stripped. Otherwise the translation is returned unchanged. Unlike the lazy
         * translation property, this runs reflection and a regex on every call, with nothing
         * cached.
         */
        fun translateWithGenre(personActivity: PersonActivity, gender: Gender): String {
            //Get all the fields of the given PersonActivity
            val fields = personActivity::class.java.declaredFields
            //Make them accessible
            fields.forEach { it.isAccessible = true }
            //Get the SerializedName of the field that holds the given PersonActivity
            val property = fields.find { field -> field.get(personActivity) == personActivity }?.annotations?.find { it is SerializedName } as SerializedName

            // The key passed here is the annotation value, not the constant's name. Today the two
            // are identical, but if an annotation ever differs from its constant, the annotation
            // string decides which translation is used.
            var translateWithGenre = GraphKeywordTranslator.translate(property.value)
            // A blank translation makes the raw serialized name the result. For example, a missing
            // label for SOUND_MIXING yields "SOUND_MIXING", so the caller always gets non-blank
            // text as long as the key itself is non-blank.
            if (translateWithGenre.isBlank()) {
                translateWithGenre = property.value
            } else {
                //Translation holds both forms separated by '|', each optionally prefixed by {n}
                val expectedOccurrenceIndex = if (gender == Gender.FEMALE) 4 else 2

                // The pattern has four groups. Group 1 is an optional "{digit}" prefix, group 2 is
                // the text up to the first '|', group 3 is an optional prefix after the '|', and
                // group 4 is the text up to the next '|'. For "{1}Actor|{2}Actress" the groups are
                // "{1}", "Actor", "{2}" and "Actress". The prefixes only match one digit, so
                // "{12}Actor|Actress" leaves "{12}Actor" in group 2 and the marker stays in the
                // returned text.
                val pattern = Pattern.compile("(\\{\\d\\})?([^\\|]+)\\|(\\{\\d\\})?([^\\|]+)")

                val matcher = pattern.matcher(translateWithGenre)
                // find looks for the first match anywhere in the text and does not require the
                // whole string to match. A translation without any '|' never matches, so
                // single-form labels pass through unchanged for every gender. For "A|B|C" the
                // first match covers only "A|B", so any third form is never returned.
                if (matcher.find()) {
                    // Both text groups need at least one character, so after a successful find the
                    // chosen group is always non-empty. With "{1}Actor|{2}Actress", Gender.FEMALE
                    // takes group 4 and gets "Actress"; any other gender takes group 2 and gets
                    // "Actor".
                    translateWithGenre = matcher.group(expectedOccurrenceIndex)
                }
            }
            // The result is one of three things: the raw serialized name, the full translation
            // when it has no two-form shape, or the one selected form without its {n} prefix.
            return translateWithGenre
        }
    }
}
