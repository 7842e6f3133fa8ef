/*
 * Holds one video's data from a GraphQL response and converts it in both directions: Mapper.map
 * reads a ResponseReader into an immutable MediumVideoFragment with nested value objects, and
 * marshaller() writes those values back through a ResponseWriter. Each class keeps a static
 * $responseFields array, and its reader and writer walk that array in the same index order, so the
 * two must stay in step with each other and with FRAGMENT_DEFINITION. The top-level Mapper owns
 * one sub-mapper per nested type (Publication, File, Stats, Snapshot, RelatedEntity) and calls
 * each for its field or for each list item. Related entities are polymorphic: RelatedEntity.Mapper
 * tries the Movie, Series and Season type conditions in turn and falls back to AsNode. Every class
 * caches its toString and hashCode in transient volatile fields, which stays correct because all
 * data fields are final.
 */
package request.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import request.type.CustomType;
import request.type.Language;
import request.type.VideoType;

/**
 * Immutable holder for one video selection: all data fields are final and are set only in the
 * constructor, which lets toString and hashCode cache their results. Instances come from
 * Mapper.map when a response is read and go back out through marshaller(), which is how the
 * GraphqlFragment contract exposes them for writing.
 */
public class MediumVideoFragment implements GraphqlFragment {
  /**
   * GraphQL text of the selection. It lists the same top-level fields in the same order as
   * $responseFields, so adding a field here also needs a descriptor, a read step in Mapper.map and
   * a write step in marshaller. It spreads VideoFileFragment, so any operation that uses this text
   * must also carry that fragment's definition. It also refers to the variable $snapshotImageSize,
   * which the enclosing operation has to declare and supply.
   */
  public static final String FRAGMENT_DEFINITION = "fragment MediumVideoFragment on Video {\n"
      + "  __typename\n"
      + "  id\n"
      + "  videoInternalId: internalId\n"
      + "  dailymotion\n"
      + "  title\n"
      + "  duration\n"
      + "  type\n"
      + "  publication {\n"
      + "    __typename\n"
      + "    startsAt\n"
      + "  }\n"
      + "  files(format: [MP4_LC, MP4_HIP, MP4_HIP_RAW, MP4_LC_RAW, MP4_ARCHIVE], quality: [LOW, MEDIUM, STANDARD, HIGH, HIGHEST]) {\n"
      + "    __typename\n"
      + "    ...VideoFileFragment\n"
      + "  }\n"
      + "  stats {\n"
      + "    __typename\n"
      + "    metric {\n"
      + "      __typename\n"
      + "      starts\n"
      + "    }\n"
      + "  }\n"
      + "  snapshot {\n"
      + "    __typename\n"
      + "    id\n"
      + "    url(format: JPG, overlayPosition: CENTER, resize: $snapshotImageSize)\n"
      + "  }\n"
      + "  language\n"
      + "  relatedEntities {\n"
      + "    __typename\n"
      + "    ... on Movie {\n"
      + "      id\n"
      + "      title\n"
      + "    }\n"
      + "    ... on Series {\n"
      + "      id\n"
      + "      title\n"
      + "    }\n"
      + "    ... on Season {\n"
      + "      id\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Field descriptors at indexes 0 to 12 in selection order; Mapper.map and marshaller address
   * them by index, so reordering this array without updating both shifts every field. Each entry
   * gives the response key, the schema field name, the arguments, whether null is allowed and the
   * conditions. Only __typename and id are marked non-optional. Index 2 reads the alias
   * videoInternalId for the schema field internalId, and index 8 carries the fixed format and
   * quality arguments of files as string values.
   */
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("videoInternalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("dailymotion", "dailymotion", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("duration", "duration", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("publication", "publication", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("files", "files", new UnmodifiableMapBuilder<String, Object>(2)
  .put("format", "[MP4_LC, MP4_HIP, MP4_HIP_RAW, MP4_LC_RAW, MP4_ARCHIVE]")
  .put("quality", "[LOW, MEDIUM, STANDARD, HIGH, HIGHEST]")
  .build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("stats", "stats", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("snapshot", "snapshot", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("language", "language", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("relatedEntities", "relatedEntities", null, true, Collections.<ResponseField.Condition>emptyList())};

  /**
   * Required: the constructor rejects null here and for id, while every other data field accepts
   * null.
   */
  @NotNull
  final String __typename;

  /**
   * Value of the ID custom type, read through a custom-type descriptor and cast to String in
   * Mapper.map.
   */
  @NotNull
  final String id;

  /**
   * Value of the schema field internalId, stored under its alias.
   */
  @Nullable
  final String videoInternalId;

  @Nullable
  final List<String> dailymotion;

  @Nullable
  final String title;

  @Nullable
  final String duration;

  /**
   * Enum parsed from the raw response string in Mapper.map and written back out through
   * rawValue().
   */
  @Nullable
  final VideoType type;

  @Nullable
  final Publication publication;

  /**
   * File items as read, kept by reference; each element pairs a __typename with a
   * VideoFileFragment.
   */
  @Nullable
  final List<File> files;

  @Nullable
  final Stats stats;

  @Nullable
  final Snapshot snapshot;

  /**
   * Enum handled like type: parsed from a raw string when it is read and written back as
   * rawValue().
   */
  @Nullable
  final Language language;

  /**
   * When built by Mapper, each item is an AsMovie, AsSeries, AsSeason or AsNode, chosen per item
   * by RelatedEntity.Mapper.
   */
  @Nullable
  final List<RelatedEntity> relatedEntities;

  /**
   * Built once by toString and reused afterwards; this holds only because every field it prints is
   * final.
   */
  private transient volatile String $toString;

  /**
   * Meaningful only once $hashCodeMemoized is true; a computed hash of 0 would look the same as an
   * unset one, hence the separate flag.
   */
  private transient volatile int $hashCode;

  /**
   * Both cache fields are volatile, so a thread that reads this flag as true also sees the hash
   * stored before it. Threads that race on the first call may each compute the hash, but they
   * store the same value.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename and id are checked; Utils.checkNotNull throws with the given message when
   * either is null, so a response missing them fails here. Lists and nested objects are stored as
   * the same references passed in, and the cached toString and hashCode assume those lists do not
   * change after construction.
   */
  public MediumVideoFragment(@NotNull String __typename, @NotNull String id,
      @Nullable String videoInternalId, @Nullable List<String> dailymotion, @Nullable String title,
      @Nullable String duration, @Nullable VideoType type, @Nullable Publication publication,
      @Nullable List<File> files, @Nullable Stats stats, @Nullable Snapshot snapshot,
      @Nullable Language language, @Nullable List<RelatedEntity> relatedEntities) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.videoInternalId = videoInternalId;
    this.dailymotion = dailymotion;
    this.title = title;
    this.duration = duration;
    this.type = type;
    this.publication = publication;
    this.files = files;
    this.stats = stats;
    this.snapshot = snapshot;
    this.language = language;
    this.relatedEntities = relatedEntities;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @NotNull
  public String id() {
    return this.id;
  }

  /**
   * Returns the internalId value read under the alias videoInternalId.
   */
  @Nullable
  public String videoInternalId() {
    return this.videoInternalId;
  }

  /**
   * String list at index 3, read and written one item at a time as plain strings.
   */
  @Nullable
  public List<String> dailymotion() {
    return this.dailymotion;
  }

  /**
   * Titre
   */
  @Nullable
  public String title() {
    return this.title;
  }

  /**
   * Kept as the string the response carried; nothing here parses it into a numeric duration.
   */
  @Nullable
  public String duration() {
    return this.duration;
  }

  /**
   * Type de video
   */
  @Nullable
  public VideoType type() {
    return this.type;
  }

  /**
   * Date de publication
   */
  @Nullable
  public Publication publication() {
    return this.publication;
  }

  /**
   * Fichiers de la video
   */
  @Nullable
  public List<File> files() {
    return this.files;
  }

  /**
   * Statistiques de la video
   */
  @Nullable
  public Stats stats() {
    return this.stats;
  }

  /**
   * Affiche video
   */
  @Nullable
  public Snapshot snapshot() {
    return this.snapshot;
  }

  @Nullable
  public Language language() {
    return this.language;
  }

  @Nullable
  public List<RelatedEntity> relatedEntities() {
    return this.relatedEntities;
  }

  /**
   * Returns a new marshaller on each call. It reads this object's fields only when marshal runs,
   * and it writes them in the same index order that Mapper.map reads them, so the two methods must
   * change together.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], MediumVideoFragment.this.__typename);
        // The descriptor at index 1 was built with forCustomType, so this cast holds and the
        // writer encodes id through the ID custom type.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], MediumVideoFragment.this.id);
        writer.writeString($responseFields[2], MediumVideoFragment.this.videoInternalId);
        writer.writeList($responseFields[3], MediumVideoFragment.this.dailymotion, new ResponseWriter.ListWriter() {
          public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
            // The writer passes back the list given above, so the cast to List<String> matches the
            // field's declared type.
            for (String $item : (List<String>) items) {
              itemWriter.writeString($item);
            }
          }
        });
        writer.writeString($responseFields[4], MediumVideoFragment.this.title);
        writer.writeString($responseFields[5], MediumVideoFragment.this.duration);
        // An enum is written as its raw string value; a null type is written as null.
        writer.writeString($responseFields[6], (MediumVideoFragment.this.type != null) ? MediumVideoFragment.this.type.rawValue() : null);
        // A nested object is written through its own marshaller, and a null object passes a null
        // marshaller for the field.
        writer.writeObject($responseFields[7], (MediumVideoFragment.this.publication != null) ? MediumVideoFragment.this.publication.marshaller() : null);
        writer.writeList($responseFields[8], MediumVideoFragment.this.files, new ResponseWriter.ListWriter() {
          public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
            for (MediumVideoFragment.File $item : (List<MediumVideoFragment.File>) items) {
              // Each file writes its __typename and then its fragment's fields into the same item
              // object.
              itemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeObject($responseFields[9], (MediumVideoFragment.this.stats != null) ? MediumVideoFragment.this.stats.marshaller() : null);
        writer.writeObject($responseFields[10], (MediumVideoFragment.this.snapshot != null) ? MediumVideoFragment.this.snapshot.marshaller() : null);
        // Uses the same raw-string conversion as type at index 6.
        writer.writeString($responseFields[11], (MediumVideoFragment.this.language != null) ? MediumVideoFragment.this.language.rawValue() : null);
        writer.writeList($responseFields[12], MediumVideoFragment.this.relatedEntities, new ResponseWriter.ListWriter() {
          public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
            // Each related entity uses the marshaller of its runtime class, so an AsMovie writes
            // id and title while an AsNode writes only __typename.
            for (MediumVideoFragment.RelatedEntity $item : (List<MediumVideoFragment.RelatedEntity>) items) {
              itemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }

  /**
   * Builds the string on the first call only. List fields print through List.toString, which calls
   * each element's toString, and those nested objects cache their own strings in turn.
   */
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "MediumVideoFragment{__typename=" + this.__typename + ", id=" + this.id + ", videoInternalId=" + this.videoInternalId + ", dailymotion=" + this.dailymotion + ", title=" + this.title + ", duration=" + this.duration + ", type=" + this.type + ", publication=" + this.publication + ", files=" + this.files + ", stats=" + this.stats + ", snapshot=" + this.snapshot + ", language=" + this.language + ", relatedEntities=" + this.relatedEntities + "}";
    }
    return this.$toString;
  }

  /**
   * Compares all thirteen fields. __typename and id are non-null by construction, so they use
   * equals directly; each optional field counts two nulls as equal and one null as unequal. Lists
   * compare element by element in order, which relies on the nested classes' equals.
   */
  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof MediumVideoFragment) {
      MediumVideoFragment that = (MediumVideoFragment)o;
      return (this.__typename.equals(that.__typename) && this.id.equals(that.id) && ((this.videoInternalId == null) ? (that.videoInternalId == null) : this.videoInternalId.equals(that.videoInternalId)) && ((this.dailymotion == null) ? (that.dailymotion == null) : this.dailymotion.equals(that.dailymotion)) && ((this.title == null) ? (that.title == null) : this.title.equals(that.title)) && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration)) && ((this.type == null) ? (that.type == null) : this.type.equals(that.type)) && ((this.publication == null) ? (that.publication == null) : this.publication.equals(that.publication)) && ((this.files == null) ? (that.files == null) : this.files.equals(that.files)) && ((this.stats == null) ? (that.stats == null) : this.stats.equals(that.stats)) && ((this.snapshot == null) ? (that.snapshot == null) : this.snapshot.equals(that.snapshot)) && ((this.language == null) ? (that.language == null) : this.language.equals(that.language)) && ((this.relatedEntities == null) ? (that.relatedEntities == null) : this.relatedEntities.equals(that.relatedEntities)));
    }
    return false;
  }

  /**
   * For each field in declaration order, multiplies the running value by 1000003 and XORs in that
   * field's hash, using 0 for null; int overflow wraps silently. The result depends on field
   * order, and objects that are equal under equals get equal hashes. For a single field hashing to
   * 5: 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (this.videoInternalId == null) ? 0 : this.videoInternalId.hashCode();
      h *= 1000003;
      h ^= (this.dailymotion == null) ? 0 : this.dailymotion.hashCode();
      h *= 1000003;
      h ^= (this.title == null) ? 0 : this.title.hashCode();
      h *= 1000003;
      h ^= (this.duration == null) ? 0 : this.duration.hashCode();
      h *= 1000003;
      h ^= (this.type == null) ? 0 : this.type.hashCode();
      h *= 1000003;
      h ^= (this.publication == null) ? 0 : this.publication.hashCode();
      h *= 1000003;
      h ^= (this.files == null) ? 0 : this.files.hashCode();
      h *= 1000003;
      h ^= (this.stats == null) ? 0 : this.stats.hashCode();
      h *= 1000003;
      h ^= (this.snapshot == null) ? 0 : this.snapshot.hashCode();
      h *= 1000003;
      h ^= (this.language == null) ? 0 : this.language.hashCode();
      h *= 1000003;
      h ^= (this.relatedEntities == null) ? 0 : this.relatedEntities.hashCode();
      // The hash is stored before the flag is set, so a thread that sees the flag never reads a
      // hash that has not been written yet.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  /**
   * Reads one MediumVideoFragment from a response object. The nested mappers are created once per
   * Mapper instance and reused for every object and list item it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<MediumVideoFragment> {
    final MediumVideoFragment.Publication.Mapper publicationFieldMapper = new MediumVideoFragment.Publication.Mapper();

    final MediumVideoFragment.File.Mapper fileFieldMapper = new MediumVideoFragment.File.Mapper();

    final MediumVideoFragment.Stats.Mapper statsFieldMapper = new MediumVideoFragment.Stats.Mapper();

    final MediumVideoFragment.Snapshot.Mapper snapshotFieldMapper = new MediumVideoFragment.Snapshot.Mapper();

    final MediumVideoFragment.RelatedEntity.Mapper relatedEntityFieldMapper = new MediumVideoFragment.RelatedEntity.Mapper();

    /**
     * Reads indexes 0 to 12 in order and hands the values to the constructor, whose checks reject
     * a missing __typename or id.
     */
    public MediumVideoFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType returns whatever value was produced for the ID custom type; the cast throws
      // ClassCastException if that value is not a String.
      final String id = (String)reader.readCustomType((ResponseField.CustomTypeField)$responseFields[1]);
      final String videoInternalId = reader.readString($responseFields[2]);
      // Each item of this list is read as a plain string.
      final List<String> dailymotion = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
        public String read(ResponseReader.ListItemReader reader) {
          return reader.readString();
        }
      });
      final String title = reader.readString($responseFields[4]);
      final String duration = reader.readString($responseFields[5]);
      final String typeStr = reader.readString($responseFields[6]);
      // The enum lookup runs only when a raw value is present; a missing type stays null and
      // safeValueOf is not called.
      final VideoType type = (typeStr != null) ? VideoType.safeValueOf(typeStr) : null;
      // Publication is a nested object, so readObject hands a reader for that object to the shared
      // publicationFieldMapper.
      final MediumVideoFragment.Publication publication = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<MediumVideoFragment.Publication>() {
        public MediumVideoFragment.Publication read(ResponseReader reader) {
          return MediumVideoFragment.Mapper.this.publicationFieldMapper.map(reader);
        }
      });
      // Each item of files is itself an object, so the list reader opens it with readObject before
      // passing it to fileFieldMapper.
      final List<MediumVideoFragment.File> files = reader.readList($responseFields[8], new ResponseReader.ListReader<MediumVideoFragment.File>() {
        public MediumVideoFragment.File read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<MediumVideoFragment.File>() {
            public MediumVideoFragment.File read(ResponseReader reader) {
              return MediumVideoFragment.Mapper.this.fileFieldMapper.map(reader);
            }
          });
        }
      });
      final MediumVideoFragment.Stats stats = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<MediumVideoFragment.Stats>() {
        public MediumVideoFragment.Stats read(ResponseReader reader) {
          return MediumVideoFragment.Mapper.this.statsFieldMapper.map(reader);
        }
      });
      final MediumVideoFragment.Snapshot snapshot = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<MediumVideoFragment.Snapshot>() {
        public MediumVideoFragment.Snapshot read(ResponseReader reader) {
          return MediumVideoFragment.Mapper.this.snapshotFieldMapper.map(reader);
        }
      });
      // Same null-guarded enum lookup as for type above.
      final String languageStr = reader.readString($responseFields[11]);
      final Language language = (languageStr != null) ? Language.safeValueOf(languageStr) : null;
      // Each item goes to RelatedEntity.Mapper, which picks the concrete class from the type
      // conditions.
      final List<MediumVideoFragment.RelatedEntity> relatedEntities = reader.readList($responseFields[12], new ResponseReader.ListReader<MediumVideoFragment.RelatedEntity>() {
        public MediumVideoFragment.RelatedEntity read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<MediumVideoFragment.RelatedEntity>() {
            public MediumVideoFragment.RelatedEntity read(ResponseReader reader) {
              return MediumVideoFragment.Mapper.this.relatedEntityFieldMapper.map(reader);
            }
          });
        }
      });
      return new MediumVideoFragment(__typename, id, videoInternalId, dailymotion, title, duration, type, publication, files, stats, snapshot, language, relatedEntities);
    }
  }

  /**
   * Nested publication object; its only data is the start time.
   */
  public static class Publication {
    /**
     * Index 0 is the required __typename; index 1 is startsAt, a nullable DATETIME custom type.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("startsAt", "startsAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())};

    @NotNull
    final String __typename;

    /**
     * Kept as Object because it holds whatever the reader returns for the DATETIME custom type;
     * marshaller writes it back through writeCustom with no conversion.
     */
    @Nullable
    final Object startsAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Publication(@NotNull String __typename, @Nullable Object startsAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.startsAt = startsAt;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    /**
     * Date de publication
     */
    @Nullable
    public Object startsAt() {
      return this.startsAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], MediumVideoFragment.Publication.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], MediumVideoFragment.Publication.this.startsAt);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Publication{__typename=" + this.__typename + ", startsAt=" + this.startsAt + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof Publication) {
        Publication that = (Publication)o;
        return (this.__typename.equals(that.__typename) && ((this.startsAt == null) ? (that.startsAt == null) : this.startsAt.equals(that.startsAt)));
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.startsAt == null) ? 0 : this.startsAt.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    /**
     * Reads __typename and startsAt in index order straight into the constructor; startsAt is not
     * converted here.
     */
    public static final class Mapper implements ResponseFieldMapper<Publication> {
      public MediumVideoFragment.Publication map(ResponseReader reader) {
        return new MediumVideoFragment.Publication(reader.readString($responseFields[0]), reader.readCustomType((ResponseField.CustomTypeField)$responseFields[1]));
      }
    }
  }

  /**
   * One element of files: a __typename plus the fields of VideoFileFragment, which sit in the same
   * response object rather than under a separate key.
   */
  public static class File {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    @NotNull
    final String __typename;

    /**
     * Required: the File constructor rejects null, and Fragments rejects a null VideoFileFragment,
     * so every File built through these constructors carries one.
     */
    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public File(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragment write its fields into the same writer, matching
     * how Mapper reads both from one reader.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], MediumVideoFragment.File.this.__typename);
          MediumVideoFragment.File.this.fragments().marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "File{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof File) {
        File that = (File)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<File> {
      /**
       * Created once per File.Mapper and reused for every file item.
       */
      final MediumVideoFragment.File.Fragments.Mapper fragmentsFieldMapper = new MediumVideoFragment.File.Fragments.Mapper();

      /**
       * The same reader serves both __typename and the fragment, because the fragment's fields
       * belong to this same object.
       */
      public MediumVideoFragment.File map(ResponseReader reader) {
        return new MediumVideoFragment.File(reader.readString($responseFields[0]), this.fragmentsFieldMapper.map(reader));
      }
    }

    /**
     * Wrapper for the spread VideoFileFragment; equals and hashCode depend only on that fragment.
     */
    public static class Fragments {
      @NotNull
      final VideoFileFragment videoFileFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull VideoFileFragment videoFileFragment) {
        this.videoFileFragment = Utils.checkNotNull(videoFileFragment, "videoFileFragment == null");
      }

      @NotNull
      public VideoFileFragment videoFileFragment() {
        return this.videoFileFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            // writeFragment takes the fragment's own marshaller, which writes its fields into the
            // current object rather than under a new key.
            writer.writeFragment(MediumVideoFragment.File.Fragments.this.videoFileFragment.marshaller());
          }
        };
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{videoFileFragment=" + this.videoFileFragment + "}";
        }
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true;
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.videoFileFragment.equals(that.videoFileFragment);
        }
        return false;
      }

      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.videoFileFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor on __typename with an empty condition list, so the fragment read
         * is not limited to any type name.
         */
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};

        final VideoFileFragment.Mapper videoFileFragmentFieldMapper = new VideoFileFragment.Mapper();

        @NotNull
        public MediumVideoFragment.File.Fragments map(ResponseReader reader) {
          // readFragment passes a reader for the current object to VideoFileFragment.Mapper.
          VideoFileFragment videoFileFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<VideoFileFragment>() {
            public VideoFileFragment read(ResponseReader reader) {
              return MediumVideoFragment.File.Fragments.Mapper.this.videoFileFragmentFieldMapper.map(reader);
            }
          });
          // A null result from readFragment is rejected by the Fragments constructor's check.
          return new MediumVideoFragment.File.Fragments(videoFileFragment);
        }
      }
    }
  }

  /**
   * Statistics wrapper whose only data is the nested Metric.
   */
  public static class Stats {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("metric", "metric", null, true, Collections.<ResponseField.Condition>emptyList())};

    @NotNull
    final String __typename;

    @Nullable
    final Metric metric;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Stats(@NotNull String __typename, @Nullable Metric metric) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.metric = metric;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Metric metric() {
      return this.metric;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], MediumVideoFragment.Stats.this.__typename);
          // A null metric passes a null marshaller, matching how Mapper reads a missing metric.
          writer.writeObject($responseFields[1], (MediumVideoFragment.Stats.this.metric != null) ? MediumVideoFragment.Stats.this.metric.marshaller() : null);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Stats{__typename=" + this.__typename + ", metric=" + this.metric + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof Stats) {
        Stats that = (Stats)o;
        return (this.__typename.equals(that.__typename) && ((this.metric == null) ? (that.metric == null) : this.metric.equals(that.metric)));
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.metric == null) ? 0 : this.metric.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Stats> {
      /**
       * Created once per Stats.Mapper and reused for every Stats it reads.
       */
      final MediumVideoFragment.Metric.Mapper metricFieldMapper = new MediumVideoFragment.Metric.Mapper();

      /**
       * Reads __typename, then the nested metric object through metricFieldMapper; a missing
       * metric stays null.
       */
      public MediumVideoFragment.Stats map(ResponseReader reader) {
        return new MediumVideoFragment.Stats(reader.readString($responseFields[0]), reader.readObject($responseFields[1], new ResponseReader.ObjectReader<MediumVideoFragment.Metric>() {
          public MediumVideoFragment.Metric read(ResponseReader reader) {
            return MediumVideoFragment.Stats.Mapper.this.metricFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * Holds the starts count as a nullable Integer rather than an int, so an absent count is not
   * confused with 0.
   */
  public static class Metric {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("starts", "starts", null, true, Collections.<ResponseField.Condition>emptyList())};

    @NotNull
    final String __typename;

    @Nullable
    final Integer starts;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Metric(@NotNull String __typename, @Nullable Integer starts) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.starts = starts;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    /**
     * Nombre de lectures
     */
    @Nullable
    public Integer starts() {
      return this.starts;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], MediumVideoFragment.Metric.this.__typename);
          writer.writeInt($responseFields[1], MediumVideoFragment.Metric.this.starts);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Metric{__typename=" + this.__typename + ", starts=" + this.starts + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof Metric) {
        Metric that = (Metric)o;
        // Counts compare by Integer.equals, so two counts of 5 are equal even when they are
        // different boxed objects.
        return (this.__typename.equals(that.__typename) && ((this.starts == null) ? (that.starts == null) : this.starts.equals(that.starts)));
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.starts == null) ? 0 : this.starts.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Metric> {
      public MediumVideoFragment.Metric map(ResponseReader reader) {
        // readInt returns a boxed value, so a missing starts count arrives as null rather than 0.
        return new MediumVideoFragment.Metric(reader.readString($responseFields[0]), reader.readInt($responseFields[1]));
      }
    }
  }

  /**
   * Video image: a required id and an optional url.
   */
  public static class Snapshot {
    /**
     * The url descriptor carries three arguments: format and overlayPosition as fixed strings, and
     * resize as a map with kind Variable and variableName snapshotImageSize, which points the
     * reader at the snapshotImageSize variable of the operation.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", new UnmodifiableMapBuilder<String, Object>(3)
    .put("format", "JPG")
    .put("overlayPosition", "CENTER")
    .put("resize", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "snapshotImageSize")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList())};

    @NotNull
    final String __typename;

    @NotNull
    final String id;

    @Nullable
    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both __typename and id are required; url may be null.
     */
    public Snapshot(@NotNull String __typename, @NotNull String id, @Nullable String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.url = url;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String id() {
      return this.id;
    }

    /**
     * Image
     */
    @Nullable
    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], MediumVideoFragment.Snapshot.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], MediumVideoFragment.Snapshot.this.id);
          writer.writeString($responseFields[2], MediumVideoFragment.Snapshot.this.url);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Snapshot{__typename=" + this.__typename + ", id=" + this.id + ", url=" + this.url + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof Snapshot) {
        Snapshot that = (Snapshot)o;
        return (this.__typename.equals(that.__typename) && this.id.equals(that.id) && ((this.url == null) ? (that.url == null) : this.url.equals(that.url)));
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Snapshot> {
      public MediumVideoFragment.Snapshot map(ResponseReader reader) {
        // Reads __typename, then id (cast to String as in the top-level mapper), then url, in
        // index order.
        return new MediumVideoFragment.Snapshot(reader.readString($responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)$responseFields[1]), reader.readString($responseFields[2]));
      }
    }
  }

  /**
   * RelatedEntity variant returned when the Movie type condition matches; it holds an id and an
   * optional title.
   */
  public static class AsMovie implements RelatedEntity {
    /**
     * Same three selections as the Movie branch of the fragment text: __typename, id and title.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())};

    @NotNull
    final String __typename;

    @NotNull
    final String id;

    @Nullable
    final String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsMovie(@NotNull String __typename, @NotNull String id, @Nullable String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = title;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String id() {
      return this.id;
    }

    /**
     * Titre
     */
    @Nullable
    public String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], MediumVideoFragment.AsMovie.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], MediumVideoFragment.AsMovie.this.id);
          writer.writeString($responseFields[2], MediumVideoFragment.AsMovie.this.title);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "AsMovie{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof AsMovie) {
        AsMovie that = (AsMovie)o;
        return (this.__typename.equals(that.__typename) && this.id.equals(that.id) && ((this.title == null) ? (that.title == null) : this.title.equals(that.title)));
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (this.title == null) ? 0 : this.title.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsMovie> {
      public MediumVideoFragment.AsMovie map(ResponseReader reader) {
        // id goes through the ID custom type and is cast to String; title may be null.
        return new MediumVideoFragment.AsMovie(reader.readString($responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)$responseFields[1]), reader.readString($responseFields[2]));
      }
    }
  }

  /**
   * Variant for the Series condition, with the same shape and checks as AsMovie.
   */
  public static class AsSeries implements RelatedEntity {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())};

    @NotNull
    final String __typename;

    @NotNull
    final String id;

    @Nullable
    final String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsSeries(@NotNull String __typename, @NotNull String id, @Nullable String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = title;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String id() {
      return this.id;
    }

    /**
     * Titre
     */
    @Nullable
    public String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], MediumVideoFragment.AsSeries.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], MediumVideoFragment.AsSeries.this.id);
          writer.writeString($responseFields[2], MediumVideoFragment.AsSeries.this.title);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "AsSeries{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof AsSeries) {
        AsSeries that = (AsSeries)o;
        return (this.__typename.equals(that.__typename) && this.id.equals(that.id) && ((this.title == null) ? (that.title == null) : this.title.equals(that.title)));
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (this.title == null) ? 0 : this.title.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsSeries> {
      public MediumVideoFragment.AsSeries map(ResponseReader reader) {
        // Reads the same three indexes as AsMovie.Mapper, using this class's own descriptor array.
        return new MediumVideoFragment.AsSeries(reader.readString($responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)$responseFields[1]), reader.readString($responseFields[2]));
      }
    }
  }

  /**
   * Variant for the Season condition; the fragment text selects only id for Season, so it has no
   * title.
   */
  public static class AsSeason implements RelatedEntity {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())};

    @NotNull
    final String __typename;

    @NotNull
    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsSeason(@NotNull String __typename, @NotNull String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], MediumVideoFragment.AsSeason.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], MediumVideoFragment.AsSeason.this.id);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "AsSeason{__typename=" + this.__typename + ", id=" + this.id + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof AsSeason) {
        AsSeason that = (AsSeason)o;
        return (this.__typename.equals(that.__typename) && this.id.equals(that.id));
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsSeason> {
      public MediumVideoFragment.AsSeason map(ResponseReader reader) {
        // Reads __typename and the String-cast id; construction fails if either is null.
        return new MediumVideoFragment.AsSeason(reader.readString($responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)$responseFields[1]));
      }
    }
  }

  /**
   * Fallback variant for a related entity whose type matches none of Movie, Series or Season; it
   * keeps only __typename.
   */
  public static class AsNode implements RelatedEntity {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    @NotNull
    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsNode(@NotNull String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], MediumVideoFragment.AsNode.this.__typename);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "AsNode{__typename=" + this.__typename + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof AsNode) {
        AsNode that = (AsNode)o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    /**
     * With one field the hash is 1000003 XOR the __typename hash; a __typename hashing to 3 gives
     * 1000003 ^ 3 = 1000000.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsNode> {
      public MediumVideoFragment.AsNode map(ResponseReader reader) {
        // Reads only __typename, so any other fields in the item are not read.
        return new MediumVideoFragment.AsNode(reader.readString($responseFields[0]));
      }
    }
  }

  /**
   * Common view of all four variants: callers get __typename and a marshaller, and use instanceof
   * to reach variant-specific fields such as id or title.
   */
  public static interface RelatedEntity {
    @NotNull
    String __typename();

    ResponseFieldMarshaller marshaller();

    public static final class Mapper implements ResponseFieldMapper<RelatedEntity> {
      /**
       * Three fragment descriptors on __typename, each with a type condition naming one schema
       * type; the index order sets the order in which map tries the variants.
       */
      static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(new ResponseField.Condition[] {
                ResponseField.Condition.typeCondition(new String[] {"Movie"})
              })), ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(new ResponseField.Condition[] {
                ResponseField.Condition.typeCondition(new String[] {"Series"})
              })), ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(new ResponseField.Condition[] {
                ResponseField.Condition.typeCondition(new String[] {"Season"})
              }))};

      /**
       * One mapper per variant, created once per RelatedEntity.Mapper and reused for every list
       * item.
       */
      final MediumVideoFragment.AsMovie.Mapper asMovieFieldMapper = new MediumVideoFragment.AsMovie.Mapper();

      final MediumVideoFragment.AsSeries.Mapper asSeriesFieldMapper = new MediumVideoFragment.AsSeries.Mapper();

      final MediumVideoFragment.AsSeason.Mapper asSeasonFieldMapper = new MediumVideoFragment.AsSeason.Mapper();

      final MediumVideoFragment.AsNode.Mapper asNodeFieldMapper = new MediumVideoFragment.AsNode.Mapper();

      /**
       * Tries Movie, Series and Season in that order and returns the first non-null result. For an
       * item whose __typename is Season, the first two reads return null and the third returns an
       * AsSeason. If all three return null, AsNode is built from __typename alone.
       */
      public MediumVideoFragment.RelatedEntity map(ResponseReader reader) {
        MediumVideoFragment.AsMovie asMovieFragment = (MediumVideoFragment.AsMovie)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<MediumVideoFragment.AsMovie>() {
          public MediumVideoFragment.AsMovie read(ResponseReader reader) {
            return MediumVideoFragment.RelatedEntity.Mapper.this.asMovieFieldMapper.map(reader);
          }
        });
        // A non-null result ends the search, so at most one variant is built for each item.
        if (asMovieFragment != null) {
          return asMovieFragment;
        }
        MediumVideoFragment.AsSeries asSeriesFragment = (MediumVideoFragment.AsSeries)reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<MediumVideoFragment.AsSeries>() {
          public MediumVideoFragment.AsSeries read(ResponseReader reader) {
            return MediumVideoFragment.RelatedEntity.Mapper.this.asSeriesFieldMapper.map(reader);
          }
        });
        if (asSeriesFragment != null) {
          return asSeriesFragment;
        }
        MediumVideoFragment.AsSeason asSeasonFragment = (MediumVideoFragment.AsSeason)reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<MediumVideoFragment.AsSeason>() {
          public MediumVideoFragment.AsSeason read(ResponseReader reader) {
            return MediumVideoFragment.RelatedEntity.Mapper.this.asSeasonFieldMapper.map(reader);
          }
        });
        if (asSeasonFragment != null) {
          return asSeasonFragment;
        }
        // Reached only when no condition produced a value, so a type outside the three still
        // yields an object rather than null.
        return this.asNodeFieldMapper.map(reader);
      }
    }
  }
}
