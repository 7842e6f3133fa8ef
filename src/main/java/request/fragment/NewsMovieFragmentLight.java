package request.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import request.type.*;

public class NewsMovieFragmentLight implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = 
        "fragment NewsMovieFragmentLight on Movie {\n"
        + "  __typename\n"
        + "  title\n"
        + "  id\n"
        + "  credits(first: 1, department: DIRECTION) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        person {\n"
        + "          __typename\n"
        + "          id\n"
        + "          lastName\n"
        + "          firstName\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  poster {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  stats {\n"
        + "    __typename\n"
        + "    userRating {\n"
        + "      __typename\n"
        + "      score(base: 5)\n"
        + "    }\n"
        + "    pressReview {\n"
        + "      __typename\n"
        + "      score(base: 5)\n"
        + "    }\n"
        + "  }\n"
        + "  flags {\n"
        + "    __typename\n"
        + "    hasShowtime\n"
        + "    hasOnlineProduct\n"
        + "    hasPhysicalProduct\n"
        + "  }\n"
        + "  videos(order: [LATEST], type: [TRAILER, TEASER]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    dailymotion\n"
        + "    title\n"
        + "    duration\n"
        + "    files {\n"
        + "      __typename\n"
        + "      quality\n"
        + "      height\n"
        + "      url\n"
        + "      size\n"
        + "    }\n"
        + "    snapshot {\n"
        + "      __typename\n"
        + "      id\n"
        + "      path\n"
        + "      url\n"
        + "    }\n"
        + "    relatedEntities {\n"
        + "      __typename\n"
        + "      ... on Movie {\n"
        + "        id\n"
        + "        title\n"
        + "      }\n"
        + "      ... on Series {\n"
        + "        id\n"
        + "        title\n"
        + "      }\n"
        + "      ... on Season {\n"
        + "        id\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  releases(type: [RELEASED], country: $country) {\n"
        + "    __typename\n"
        + "    releaseDate {\n"
        + "      __typename\n"
        + "      date\n"
        + "      precision\n"
        + "    }\n"
        + "  }\n"
        + "  svodReleases: releases(type: [SVOD_RELEASE], country: $country) {\n"
        + "    __typename\n"
        + "    releaseDate {\n"
        + "      __typename\n"
        + "      date\n"
        + "      precision\n"
        + "    }\n"
        + "    companyLimitation {\n"
        + "      __typename\n"
        + "      internalId\n"
        + "    }\n"
        + "  }\n"
        + "  data {\n"
        + "    __typename\n"
        + "    productionYear\n"
        + "  }\n"
        + "  releaseFlags {\n"
        + "    __typename\n"
        + "    ...ReleaseUpcomingFragment\n"
        + "  }\n"
        + "  relatedTags {\n"
        + "    __typename\n"
        + "    ...TagFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment ReleaseUpcomingFragment on ReleaseFlags {\n"
        + "  __typename\n"
        + "  product {\n"
        + "    __typename\n"
        + "    provider {\n"
        + "      __typename\n"
        + "      svod {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "      replay {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  release {\n"
        + "    __typename\n"
        + "    provider {\n"
        + "      __typename\n"
        + "      svod {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "      extra {\n"
        + "        __typename\n"
        + "        svod_originals {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          name\n"
        + "        }\n"
        + "        svod_exclusive {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          name\n"
        + "        }\n"
        + "      }\n"
        + "      replay {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  upcoming {\n"
        + "    __typename\n"
        + "    provider {\n"
        + "      __typename\n"
        + "      svod {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "      extra {\n"
        + "        __typename\n"
        + "        svod_originals {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          name\n"
        + "        }\n"
        + "        svod_exclusive {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          name\n"
        + "        }\n"
        + "      }\n"
        + "      replay {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment TagFragment on Tag {\n"
        + "  __typename\n"
        + "  internalId\n"
        + "  scope\n"
        + "}";
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("credits", "credits", new UnmodifiableMapBuilder<String, Object>(2).put("first", new java.math.BigDecimal("1")).put("department", "DIRECTION").build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("poster", "poster", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("stats", "stats", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("flags", "flags", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("videos", "videos", new UnmodifiableMapBuilder<String, Object>(2).put("order", java.util.Arrays.<Object>asList("LATEST")).put("type", java.util.Arrays.<Object>asList("TRAILER", "TEASER")).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("releases", "releases", new UnmodifiableMapBuilder<String, Object>(2).put("type", java.util.Arrays.<Object>asList("RELEASED")).put("country", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "country").build()).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("svodReleases", "releases", new UnmodifiableMapBuilder<String, Object>(2).put("type", java.util.Arrays.<Object>asList("SVOD_RELEASE")).put("country", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "country").build()).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("data", "data", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("releaseFlags", "releaseFlags", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("relatedTags", "relatedTags", null, true, Collections.<ResponseField.Condition>emptyList())};
  @NotNull final String __typename;
  @Nullable final String title;
  @Nullable final String id;
  @Nullable final Credits credits;
  @Nullable final Poster poster;
  @Nullable final Stats stats;
  @Nullable final Flags flags;
  @Nullable final List<Video> videos;
  @Nullable final List<Release> releases;
  @Nullable final List<SvodRelease> svodReleases;
  @Nullable final Data data;
  @Nullable final ReleaseFlags releaseFlags;
  @Nullable final List<RelatedTag> relatedTags;
  private transient volatile String $toString;
  private transient volatile int $hashCode;
  private transient volatile boolean $hashCodeMemoized;
  public NewsMovieFragmentLight(String __typename, String title, String id, Credits credits, Poster poster, Stats stats, Flags flags, List<Video> videos, List<Release> releases, List<SvodRelease> svodReleases, Data data, ReleaseFlags releaseFlags, List<RelatedTag> relatedTags) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.title = title;
    this.id = id;
    this.credits = credits;
    this.poster = poster;
    this.stats = stats;
    this.flags = flags;
    this.videos = videos;
    this.releases = releases;
    this.svodReleases = svodReleases;
    this.data = data;
    this.releaseFlags = releaseFlags;
    this.relatedTags = relatedTags;
  }
  public String __typename() { return this.__typename; }
  public String title() { return this.title; }
  public String id() { return this.id; }
  public Credits credits() { return this.credits; }
  public Poster poster() { return this.poster; }
  public Stats stats() { return this.stats; }
  public Flags flags() { return this.flags; }
  public List<Video> videos() { return this.videos; }
  public List<Release> releases() { return this.releases; }
  public List<SvodRelease> svodReleases() { return this.svodReleases; }
  public Data data() { return this.data; }
  public ReleaseFlags releaseFlags() { return this.releaseFlags; }
  public List<RelatedTag> relatedTags() { return this.relatedTags; }
  @Override public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
      writer.writeString($responseFields[0], __typename);
      writer.writeString($responseFields[1], title);
      writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], id);
      writer.writeObject($responseFields[3], credits != null ? credits.marshaller() : null);
      writer.writeObject($responseFields[4], poster != null ? poster.marshaller() : null);
      writer.writeObject($responseFields[5], stats != null ? stats.marshaller() : null);
      writer.writeObject($responseFields[6], flags != null ? flags.marshaller() : null);
      writer.writeList($responseFields[7], videos, new ResponseWriter.ListWriter<Video>() { @Override public void write(List<? extends Video> items, ResponseWriter.ListItemWriter listItemWriter) { for (Video item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeList($responseFields[8], releases, new ResponseWriter.ListWriter<Release>() { @Override public void write(List<? extends Release> items, ResponseWriter.ListItemWriter listItemWriter) { for (Release item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeList($responseFields[9], svodReleases, new ResponseWriter.ListWriter<SvodRelease>() { @Override public void write(List<? extends SvodRelease> items, ResponseWriter.ListItemWriter listItemWriter) { for (SvodRelease item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeObject($responseFields[10], data != null ? data.marshaller() : null);
      writer.writeObject($responseFields[11], releaseFlags != null ? releaseFlags.marshaller() : null);
      writer.writeList($responseFields[12], relatedTags, new ResponseWriter.ListWriter<RelatedTag>() { @Override public void write(List<? extends RelatedTag> items, ResponseWriter.ListItemWriter listItemWriter) { for (RelatedTag item : items) { listItemWriter.writeObject(item.marshaller()); } } });
    } };
  }
  @Override public String toString() {
    if ($toString == null) { $toString = "NewsMovieFragmentLight{" + "__typename=" + __typename + ", title=" + title + ", id=" + id + ", credits=" + credits + ", poster=" + poster + ", stats=" + stats + ", flags=" + flags + ", videos=" + videos + ", releases=" + releases + ", svodReleases=" + svodReleases + ", data=" + data + ", releaseFlags=" + releaseFlags + ", relatedTags=" + relatedTags + "}"; }
    return $toString;
  }
  @Override public boolean equals(Object o) {
    if (o == this) { return true; }
    if (o instanceof NewsMovieFragmentLight) { NewsMovieFragmentLight that = (NewsMovieFragmentLight) o; return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.credits == null ? that.credits == null : this.credits.equals(that.credits)) && (this.poster == null ? that.poster == null : this.poster.equals(that.poster)) && (this.stats == null ? that.stats == null : this.stats.equals(that.stats)) && (this.flags == null ? that.flags == null : this.flags.equals(that.flags)) && (this.videos == null ? that.videos == null : this.videos.equals(that.videos)) && (this.releases == null ? that.releases == null : this.releases.equals(that.releases)) && (this.svodReleases == null ? that.svodReleases == null : this.svodReleases.equals(that.svodReleases)) && (this.data == null ? that.data == null : this.data.equals(that.data)) && (this.releaseFlags == null ? that.releaseFlags == null : this.releaseFlags.equals(that.releaseFlags)) && (this.relatedTags == null ? that.relatedTags == null : this.relatedTags.equals(that.relatedTags)); }
    return false;
  }
  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003; h ^= __typename.hashCode();
      h *= 1000003; h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003; h ^= (credits == null) ? 0 : credits.hashCode();
      h *= 1000003; h ^= (poster == null) ? 0 : poster.hashCode();
      h *= 1000003; h ^= (stats == null) ? 0 : stats.hashCode();
      h *= 1000003; h ^= (flags == null) ? 0 : flags.hashCode();
      h *= 1000003; h ^= (videos == null) ? 0 : videos.hashCode();
      h *= 1000003; h ^= (releases == null) ? 0 : releases.hashCode();
      h *= 1000003; h ^= (svodReleases == null) ? 0 : svodReleases.hashCode();
      h *= 1000003; h ^= (data == null) ? 0 : data.hashCode();
      h *= 1000003; h ^= (releaseFlags == null) ? 0 : releaseFlags.hashCode();
      h *= 1000003; h ^= (relatedTags == null) ? 0 : relatedTags.hashCode();
      $hashCode = h; $hashCodeMemoized = true;
    }
    return $hashCode;
  }
  public static final class Mapper implements ResponseFieldMapper<NewsMovieFragmentLight> {
    final Credits.Mapper creditsFieldMapper = new Credits.Mapper();
    final Poster.Mapper posterFieldMapper = new Poster.Mapper();
    final Stats.Mapper statsFieldMapper = new Stats.Mapper();
    final Flags.Mapper flagsFieldMapper = new Flags.Mapper();
    final Video.Mapper videosFieldMapper = new Video.Mapper();
    final Release.Mapper releasesFieldMapper = new Release.Mapper();
    final SvodRelease.Mapper svodReleasesFieldMapper = new SvodRelease.Mapper();
    final Data.Mapper dataFieldMapper = new Data.Mapper();
    final ReleaseFlags.Mapper releaseFlagsFieldMapper = new ReleaseFlags.Mapper();
    final RelatedTag.Mapper relatedTagsFieldMapper = new RelatedTag.Mapper();
    @Override public NewsMovieFragmentLight map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String title = reader.readString($responseFields[1]);
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final Credits credits = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Credits>() { @Override public Credits read(ResponseReader reader) { return creditsFieldMapper.map(reader); } });
      final Poster poster = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Poster>() { @Override public Poster read(ResponseReader reader) { return posterFieldMapper.map(reader); } });
      final Stats stats = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Stats>() { @Override public Stats read(ResponseReader reader) { return statsFieldMapper.map(reader); } });
      final Flags flags = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Flags>() { @Override public Flags read(ResponseReader reader) { return flagsFieldMapper.map(reader); } });
      final List<Video> videos = reader.readList($responseFields[7], new ResponseReader.ListReader<Video>() { @Override public Video read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Video>() { @Override public Video read(ResponseReader reader) { return videosFieldMapper.map(reader); } }); } });
      final List<Release> releases = reader.readList($responseFields[8], new ResponseReader.ListReader<Release>() { @Override public Release read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Release>() { @Override public Release read(ResponseReader reader) { return releasesFieldMapper.map(reader); } }); } });
      final List<SvodRelease> svodReleases = reader.readList($responseFields[9], new ResponseReader.ListReader<SvodRelease>() { @Override public SvodRelease read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<SvodRelease>() { @Override public SvodRelease read(ResponseReader reader) { return svodReleasesFieldMapper.map(reader); } }); } });
      final Data data = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Data>() { @Override public Data read(ResponseReader reader) { return dataFieldMapper.map(reader); } });
      final ReleaseFlags releaseFlags = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<ReleaseFlags>() { @Override public ReleaseFlags read(ResponseReader reader) { return releaseFlagsFieldMapper.map(reader); } });
      final List<RelatedTag> relatedTags = reader.readList($responseFields[12], new ResponseReader.ListReader<RelatedTag>() { @Override public RelatedTag read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedTag>() { @Override public RelatedTag read(ResponseReader reader) { return relatedTagsFieldMapper.map(reader); } }); } });
      return new NewsMovieFragmentLight(__typename, title, id, credits, poster, stats, flags, videos, releases, svodReleases, data, releaseFlags, relatedTags);
    }
  }
  public static class RelatedTag {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @NotNull private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public RelatedTag(String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    public String __typename() { return this.__typename; }
    @NotNull public Fragments fragments() { return this.fragments; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        fragments.marshaller().marshal(writer);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "RelatedTag{" + "__typename=" + __typename + ", fragments=" + fragments + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof RelatedTag) { RelatedTag that = (RelatedTag) o; return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= fragments.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static class Fragments {
      @NotNull final TagFragment tagFragment;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;
      public Fragments(TagFragment tagFragment) {
        this.tagFragment = Utils.checkNotNull(tagFragment, "tagFragment == null");
      }
      public TagFragment tagFragment() { return this.tagFragment; }
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
          if (tagFragment != null) { writer.writeFragment(tagFragment.marshaller()); }
        } };
      }
      @Override public String toString() {
        if ($toString == null) { $toString = "Fragments{" + "tagFragment=" + tagFragment + "}"; }
        return $toString;
      }
      @Override public boolean equals(Object o) {
        if (o == this) { return true; }
        if (o instanceof Fragments) { Fragments that = (Fragments) o; return (this.tagFragment == null ? that.tagFragment == null : this.tagFragment.equals(that.tagFragment)); }
        return false;
      }
      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003; h ^= (tagFragment == null) ? 0 : tagFragment.hashCode();
          $hashCode = h; $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};
        final TagFragment.Mapper tagFragmentFieldMapper = new TagFragment.Mapper();
        @Override @NotNull public Fragments map(ResponseReader reader) {
          final TagFragment tagFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<TagFragment>() { @Override public TagFragment read(ResponseReader reader) { return tagFragmentFieldMapper.map(reader); } });
          return new Fragments(tagFragment);
        }
      }
    }
    public static final class Mapper implements ResponseFieldMapper<RelatedTag> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      @Override public RelatedTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new RelatedTag(__typename, fragments);
      }
    }
  }
  public static class ReleaseFlags {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @NotNull private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public ReleaseFlags(String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    public String __typename() { return this.__typename; }
    @NotNull public Fragments fragments() { return this.fragments; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        fragments.marshaller().marshal(writer);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "ReleaseFlags{" + "__typename=" + __typename + ", fragments=" + fragments + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof ReleaseFlags) { ReleaseFlags that = (ReleaseFlags) o; return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= fragments.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static class Fragments {
      @NotNull final ReleaseUpcomingFragment releaseUpcomingFragment;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;
      public Fragments(ReleaseUpcomingFragment releaseUpcomingFragment) {
        this.releaseUpcomingFragment = Utils.checkNotNull(releaseUpcomingFragment, "releaseUpcomingFragment == null");
      }
      public ReleaseUpcomingFragment releaseUpcomingFragment() { return this.releaseUpcomingFragment; }
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
          if (releaseUpcomingFragment != null) { writer.writeFragment(releaseUpcomingFragment.marshaller()); }
        } };
      }
      @Override public String toString() {
        if ($toString == null) { $toString = "Fragments{" + "releaseUpcomingFragment=" + releaseUpcomingFragment + "}"; }
        return $toString;
      }
      @Override public boolean equals(Object o) {
        if (o == this) { return true; }
        if (o instanceof Fragments) { Fragments that = (Fragments) o; return (this.releaseUpcomingFragment == null ? that.releaseUpcomingFragment == null : this.releaseUpcomingFragment.equals(that.releaseUpcomingFragment)); }
        return false;
      }
      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003; h ^= (releaseUpcomingFragment == null) ? 0 : releaseUpcomingFragment.hashCode();
          $hashCode = h; $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};
        final ReleaseUpcomingFragment.Mapper releaseUpcomingFragmentFieldMapper = new ReleaseUpcomingFragment.Mapper();
        @Override @NotNull public Fragments map(ResponseReader reader) {
          final ReleaseUpcomingFragment releaseUpcomingFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ReleaseUpcomingFragment>() { @Override public ReleaseUpcomingFragment read(ResponseReader reader) { return releaseUpcomingFragmentFieldMapper.map(reader); } });
          return new Fragments(releaseUpcomingFragment);
        }
      }
    }
    public static final class Mapper implements ResponseFieldMapper<ReleaseFlags> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      @Override public ReleaseFlags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ReleaseFlags(__typename, fragments);
      }
    }
  }
  public static class Data {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("productionYear", "productionYear", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer productionYear;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(String __typename, Integer productionYear) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.productionYear = productionYear;
    }
    public String __typename() { return this.__typename; }
    public Integer productionYear() { return this.productionYear; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], productionYear);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "__typename=" + __typename + ", productionYear=" + productionYear + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return this.__typename.equals(that.__typename) && (this.productionYear == null ? that.productionYear == null : this.productionYear.equals(that.productionYear)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (productionYear == null) ? 0 : productionYear.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override public Data map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer productionYear = reader.readInt($responseFields[1]);
        return new Data(__typename, productionYear);
      }
    }
  }
  public static class SvodRelease {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("releaseDate", "releaseDate", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("companyLimitation", "companyLimitation", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final ReleaseDate1 releaseDate;
    @Nullable final CompanyLimitation companyLimitation;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public SvodRelease(String __typename, ReleaseDate1 releaseDate, CompanyLimitation companyLimitation) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.releaseDate = releaseDate;
      this.companyLimitation = companyLimitation;
    }
    public String __typename() { return this.__typename; }
    public ReleaseDate1 releaseDate() { return this.releaseDate; }
    public CompanyLimitation companyLimitation() { return this.companyLimitation; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], releaseDate != null ? releaseDate.marshaller() : null);
        writer.writeObject($responseFields[2], companyLimitation != null ? companyLimitation.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "SvodRelease{" + "__typename=" + __typename + ", releaseDate=" + releaseDate + ", companyLimitation=" + companyLimitation + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof SvodRelease) { SvodRelease that = (SvodRelease) o; return this.__typename.equals(that.__typename) && (this.releaseDate == null ? that.releaseDate == null : this.releaseDate.equals(that.releaseDate)) && (this.companyLimitation == null ? that.companyLimitation == null : this.companyLimitation.equals(that.companyLimitation)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (releaseDate == null) ? 0 : releaseDate.hashCode();
        h *= 1000003; h ^= (companyLimitation == null) ? 0 : companyLimitation.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<SvodRelease> {
      final ReleaseDate1.Mapper releaseDateFieldMapper = new ReleaseDate1.Mapper();
      final CompanyLimitation.Mapper companyLimitationFieldMapper = new CompanyLimitation.Mapper();
      @Override public SvodRelease map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ReleaseDate1 releaseDate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ReleaseDate1>() { @Override public ReleaseDate1 read(ResponseReader reader) { return releaseDateFieldMapper.map(reader); } });
        final CompanyLimitation companyLimitation = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<CompanyLimitation>() { @Override public CompanyLimitation read(ResponseReader reader) { return companyLimitationFieldMapper.map(reader); } });
        return new SvodRelease(__typename, releaseDate, companyLimitation);
      }
    }
  }
  public static class CompanyLimitation {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer internalId;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public CompanyLimitation(String __typename, Integer internalId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.internalId = internalId;
    }
    public String __typename() { return this.__typename; }
    public Integer internalId() { return this.internalId; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], internalId);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "CompanyLimitation{" + "__typename=" + __typename + ", internalId=" + internalId + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof CompanyLimitation) { CompanyLimitation that = (CompanyLimitation) o; return this.__typename.equals(that.__typename) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<CompanyLimitation> {
      @Override public CompanyLimitation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        return new CompanyLimitation(__typename, internalId);
      }
    }
  }
  public static class ReleaseDate1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("precision", "precision", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String date;
    @Nullable final String precision;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public ReleaseDate1(String __typename, String date, String precision) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = date;
      this.precision = precision;
    }
    public String __typename() { return this.__typename; }
    public String date() { return this.date; }
    public String precision() { return this.precision; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], date);
        writer.writeString($responseFields[2], precision);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "ReleaseDate1{" + "__typename=" + __typename + ", date=" + date + ", precision=" + precision + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof ReleaseDate1) { ReleaseDate1 that = (ReleaseDate1) o; return this.__typename.equals(that.__typename) && (this.date == null ? that.date == null : this.date.equals(that.date)) && (this.precision == null ? that.precision == null : this.precision.equals(that.precision)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003; h ^= (precision == null) ? 0 : precision.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<ReleaseDate1> {
      @Override public ReleaseDate1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readString($responseFields[1]);
        final String precision = reader.readString($responseFields[2]);
        return new ReleaseDate1(__typename, date, precision);
      }
    }
  }
  public static class Release {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("releaseDate", "releaseDate", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final ReleaseDate releaseDate;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Release(String __typename, ReleaseDate releaseDate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.releaseDate = releaseDate;
    }
    public String __typename() { return this.__typename; }
    public ReleaseDate releaseDate() { return this.releaseDate; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], releaseDate != null ? releaseDate.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Release{" + "__typename=" + __typename + ", releaseDate=" + releaseDate + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Release) { Release that = (Release) o; return this.__typename.equals(that.__typename) && (this.releaseDate == null ? that.releaseDate == null : this.releaseDate.equals(that.releaseDate)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (releaseDate == null) ? 0 : releaseDate.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Release> {
      final ReleaseDate.Mapper releaseDateFieldMapper = new ReleaseDate.Mapper();
      @Override public Release map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ReleaseDate releaseDate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ReleaseDate>() { @Override public ReleaseDate read(ResponseReader reader) { return releaseDateFieldMapper.map(reader); } });
        return new Release(__typename, releaseDate);
      }
    }
  }
  public static class ReleaseDate {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("precision", "precision", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String date;
    @Nullable final String precision;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public ReleaseDate(String __typename, String date, String precision) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = date;
      this.precision = precision;
    }
    public String __typename() { return this.__typename; }
    public String date() { return this.date; }
    public String precision() { return this.precision; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], date);
        writer.writeString($responseFields[2], precision);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "ReleaseDate{" + "__typename=" + __typename + ", date=" + date + ", precision=" + precision + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof ReleaseDate) { ReleaseDate that = (ReleaseDate) o; return this.__typename.equals(that.__typename) && (this.date == null ? that.date == null : this.date.equals(that.date)) && (this.precision == null ? that.precision == null : this.precision.equals(that.precision)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003; h ^= (precision == null) ? 0 : precision.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<ReleaseDate> {
      @Override public ReleaseDate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readString($responseFields[1]);
        final String precision = reader.readString($responseFields[2]);
        return new ReleaseDate(__typename, date, precision);
      }
    }
  }
  public static class Video {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("dailymotion", "dailymotion", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("duration", "duration", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("files", "files", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("snapshot", "snapshot", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("relatedEntities", "relatedEntities", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final List<String> dailymotion;
    @Nullable final String title;
    @Nullable final String duration;
    @Nullable final List<File> files;
    @Nullable final Snapshot snapshot;
    @Nullable final List<RelatedEntity> relatedEntities;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Video(String __typename, String id, List<String> dailymotion, String title, String duration, List<File> files, Snapshot snapshot, List<RelatedEntity> relatedEntities) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.dailymotion = dailymotion;
      this.title = title;
      this.duration = duration;
      this.files = files;
      this.snapshot = snapshot;
      this.relatedEntities = relatedEntities;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public List<String> dailymotion() { return this.dailymotion; }
    public String title() { return this.title; }
    public String duration() { return this.duration; }
    public List<File> files() { return this.files; }
    public Snapshot snapshot() { return this.snapshot; }
    public List<RelatedEntity> relatedEntities() { return this.relatedEntities; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeList($responseFields[2], dailymotion, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeString($responseFields[3], title);
        writer.writeString($responseFields[4], duration);
        writer.writeList($responseFields[5], files, new ResponseWriter.ListWriter<File>() { @Override public void write(List<? extends File> items, ResponseWriter.ListItemWriter listItemWriter) { for (File item : items) { listItemWriter.writeObject(item.marshaller()); } } });
        writer.writeObject($responseFields[6], snapshot != null ? snapshot.marshaller() : null);
        writer.writeList($responseFields[7], relatedEntities, new ResponseWriter.ListWriter<RelatedEntity>() { @Override public void write(List<? extends RelatedEntity> items, ResponseWriter.ListItemWriter listItemWriter) { for (RelatedEntity item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Video{" + "__typename=" + __typename + ", id=" + id + ", dailymotion=" + dailymotion + ", title=" + title + ", duration=" + duration + ", files=" + files + ", snapshot=" + snapshot + ", relatedEntities=" + relatedEntities + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Video) { Video that = (Video) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.dailymotion == null ? that.dailymotion == null : this.dailymotion.equals(that.dailymotion)) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.duration == null ? that.duration == null : this.duration.equals(that.duration)) && (this.files == null ? that.files == null : this.files.equals(that.files)) && (this.snapshot == null ? that.snapshot == null : this.snapshot.equals(that.snapshot)) && (this.relatedEntities == null ? that.relatedEntities == null : this.relatedEntities.equals(that.relatedEntities)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (dailymotion == null) ? 0 : dailymotion.hashCode();
        h *= 1000003; h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003; h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003; h ^= (files == null) ? 0 : files.hashCode();
        h *= 1000003; h ^= (snapshot == null) ? 0 : snapshot.hashCode();
        h *= 1000003; h ^= (relatedEntities == null) ? 0 : relatedEntities.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Video> {
      final File.Mapper filesFieldMapper = new File.Mapper();
      final Snapshot.Mapper snapshotFieldMapper = new Snapshot.Mapper();
      final RelatedEntity.Mapper relatedEntitiesFieldMapper = new RelatedEntity.Mapper();
      @Override public Video map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final List<String> dailymotion = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final String title = reader.readString($responseFields[3]);
        final String duration = reader.readString($responseFields[4]);
        final List<File> files = reader.readList($responseFields[5], new ResponseReader.ListReader<File>() { @Override public File read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<File>() { @Override public File read(ResponseReader reader) { return filesFieldMapper.map(reader); } }); } });
        final Snapshot snapshot = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Snapshot>() { @Override public Snapshot read(ResponseReader reader) { return snapshotFieldMapper.map(reader); } });
        final List<RelatedEntity> relatedEntities = reader.readList($responseFields[7], new ResponseReader.ListReader<RelatedEntity>() { @Override public RelatedEntity read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedEntity>() { @Override public RelatedEntity read(ResponseReader reader) { return relatedEntitiesFieldMapper.map(reader); } }); } });
        return new Video(__typename, id, dailymotion, title, duration, files, snapshot, relatedEntities);
      }
    }
  }
  public interface RelatedEntity {
    @NotNull String __typename();
    ResponseFieldMarshaller marshaller();
    final class Mapper implements ResponseFieldMapper<RelatedEntity> {
      static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"Movie"}))), ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"Series"}))), ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"Season"})))};
      final AsMovie.Mapper asMovieFieldMapper = new AsMovie.Mapper();
      final AsSeries.Mapper asSeriesFieldMapper = new AsSeries.Mapper();
      final AsSeason.Mapper asSeasonFieldMapper = new AsSeason.Mapper();
      final AsRelatedEntity.Mapper asRelatedEntityFieldMapper = new AsRelatedEntity.Mapper();
      @Override public RelatedEntity map(ResponseReader reader) {
        final AsMovie asMovie = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsMovie>() { @Override public AsMovie read(ResponseReader reader) { return asMovieFieldMapper.map(reader); } });
        if (asMovie != null) { return asMovie; }
        final AsSeries asSeries = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsSeries>() { @Override public AsSeries read(ResponseReader reader) { return asSeriesFieldMapper.map(reader); } });
        if (asSeries != null) { return asSeries; }
        final AsSeason asSeason = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<AsSeason>() { @Override public AsSeason read(ResponseReader reader) { return asSeasonFieldMapper.map(reader); } });
        if (asSeason != null) { return asSeason; }
        return asRelatedEntityFieldMapper.map(reader);
      }
    }
  }
  public static class AsRelatedEntity implements RelatedEntity {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public AsRelatedEntity(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }
    public String __typename() { return this.__typename; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "AsRelatedEntity{" + "__typename=" + __typename + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof AsRelatedEntity) { AsRelatedEntity that = (AsRelatedEntity) o; return this.__typename.equals(that.__typename); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<AsRelatedEntity> {
      @Override public AsRelatedEntity map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsRelatedEntity(__typename);
      }
    }
  }
  public static class AsSeason implements RelatedEntity {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public AsSeason(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "AsSeason{" + "__typename=" + __typename + ", id=" + id + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof AsSeason) { AsSeason that = (AsSeason) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<AsSeason> {
      @Override public AsSeason map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new AsSeason(__typename, id);
      }
    }
  }
  public static class AsSeries implements RelatedEntity {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String title;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public AsSeries(String __typename, String id, String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = title;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public String title() { return this.title; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], title);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "AsSeries{" + "__typename=" + __typename + ", id=" + id + ", title=" + title + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof AsSeries) { AsSeries that = (AsSeries) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (title == null) ? 0 : title.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<AsSeries> {
      @Override public AsSeries map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        return new AsSeries(__typename, id, title);
      }
    }
  }
  public static class AsMovie implements RelatedEntity {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String title;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public AsMovie(String __typename, String id, String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = title;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public String title() { return this.title; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], title);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "AsMovie{" + "__typename=" + __typename + ", id=" + id + ", title=" + title + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof AsMovie) { AsMovie that = (AsMovie) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (title == null) ? 0 : title.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<AsMovie> {
      @Override public AsMovie map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        return new AsMovie(__typename, id, title);
      }
    }
  }
  public static class Snapshot {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("path", "path", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String path;
    @Nullable final String url;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Snapshot(String __typename, String id, String path, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.path = path;
      this.url = url;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public String path() { return this.path; }
    public String url() { return this.url; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], path);
        writer.writeString($responseFields[3], url);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Snapshot{" + "__typename=" + __typename + ", id=" + id + ", path=" + path + ", url=" + url + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Snapshot) { Snapshot that = (Snapshot) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.path == null ? that.path == null : this.path.equals(that.path)) && (this.url == null ? that.url == null : this.url.equals(that.url)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (path == null) ? 0 : path.hashCode();
        h *= 1000003; h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Snapshot> {
      @Override public Snapshot map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String path = reader.readString($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        return new Snapshot(__typename, id, path, url);
      }
    }
  }
  public static class File {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("quality", "quality", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("size", "size", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String quality;
    @Nullable final Integer height;
    @Nullable final String url;
    @Nullable final Integer size;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public File(String __typename, String quality, Integer height, String url, Integer size) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.quality = quality;
      this.height = height;
      this.url = url;
      this.size = size;
    }
    public String __typename() { return this.__typename; }
    public String quality() { return this.quality; }
    public Integer height() { return this.height; }
    public String url() { return this.url; }
    public Integer size() { return this.size; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], quality);
        writer.writeInt($responseFields[2], height);
        writer.writeString($responseFields[3], url);
        writer.writeInt($responseFields[4], size);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "File{" + "__typename=" + __typename + ", quality=" + quality + ", height=" + height + ", url=" + url + ", size=" + size + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof File) { File that = (File) o; return this.__typename.equals(that.__typename) && (this.quality == null ? that.quality == null : this.quality.equals(that.quality)) && (this.height == null ? that.height == null : this.height.equals(that.height)) && (this.url == null ? that.url == null : this.url.equals(that.url)) && (this.size == null ? that.size == null : this.size.equals(that.size)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (quality == null) ? 0 : quality.hashCode();
        h *= 1000003; h ^= (height == null) ? 0 : height.hashCode();
        h *= 1000003; h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003; h ^= (size == null) ? 0 : size.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<File> {
      @Override public File map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String quality = reader.readString($responseFields[1]);
        final Integer height = reader.readInt($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        final Integer size = reader.readInt($responseFields[4]);
        return new File(__typename, quality, height, url, size);
      }
    }
  }
  public static class Flags {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasShowtime", "hasShowtime", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasOnlineProduct", "hasOnlineProduct", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasPhysicalProduct", "hasPhysicalProduct", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasShowtime;
    @Nullable final Boolean hasOnlineProduct;
    @Nullable final Boolean hasPhysicalProduct;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Flags(String __typename, Boolean hasShowtime, Boolean hasOnlineProduct, Boolean hasPhysicalProduct) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasShowtime = hasShowtime;
      this.hasOnlineProduct = hasOnlineProduct;
      this.hasPhysicalProduct = hasPhysicalProduct;
    }
    public String __typename() { return this.__typename; }
    public Boolean hasShowtime() { return this.hasShowtime; }
    public Boolean hasOnlineProduct() { return this.hasOnlineProduct; }
    public Boolean hasPhysicalProduct() { return this.hasPhysicalProduct; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], hasShowtime);
        writer.writeBoolean($responseFields[2], hasOnlineProduct);
        writer.writeBoolean($responseFields[3], hasPhysicalProduct);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Flags{" + "__typename=" + __typename + ", hasShowtime=" + hasShowtime + ", hasOnlineProduct=" + hasOnlineProduct + ", hasPhysicalProduct=" + hasPhysicalProduct + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Flags) { Flags that = (Flags) o; return this.__typename.equals(that.__typename) && (this.hasShowtime == null ? that.hasShowtime == null : this.hasShowtime.equals(that.hasShowtime)) && (this.hasOnlineProduct == null ? that.hasOnlineProduct == null : this.hasOnlineProduct.equals(that.hasOnlineProduct)) && (this.hasPhysicalProduct == null ? that.hasPhysicalProduct == null : this.hasPhysicalProduct.equals(that.hasPhysicalProduct)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasShowtime == null) ? 0 : hasShowtime.hashCode();
        h *= 1000003; h ^= (hasOnlineProduct == null) ? 0 : hasOnlineProduct.hashCode();
        h *= 1000003; h ^= (hasPhysicalProduct == null) ? 0 : hasPhysicalProduct.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Flags> {
      @Override public Flags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasShowtime = reader.readBoolean($responseFields[1]);
        final Boolean hasOnlineProduct = reader.readBoolean($responseFields[2]);
        final Boolean hasPhysicalProduct = reader.readBoolean($responseFields[3]);
        return new Flags(__typename, hasShowtime, hasOnlineProduct, hasPhysicalProduct);
      }
    }
  }
  public static class Stats {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("userRating", "userRating", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pressReview", "pressReview", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final UserRating userRating;
    @Nullable final PressReview pressReview;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Stats(String __typename, UserRating userRating, PressReview pressReview) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userRating = userRating;
      this.pressReview = pressReview;
    }
    public String __typename() { return this.__typename; }
    public UserRating userRating() { return this.userRating; }
    public PressReview pressReview() { return this.pressReview; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], userRating != null ? userRating.marshaller() : null);
        writer.writeObject($responseFields[2], pressReview != null ? pressReview.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Stats{" + "__typename=" + __typename + ", userRating=" + userRating + ", pressReview=" + pressReview + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Stats) { Stats that = (Stats) o; return this.__typename.equals(that.__typename) && (this.userRating == null ? that.userRating == null : this.userRating.equals(that.userRating)) && (this.pressReview == null ? that.pressReview == null : this.pressReview.equals(that.pressReview)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (userRating == null) ? 0 : userRating.hashCode();
        h *= 1000003; h ^= (pressReview == null) ? 0 : pressReview.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Stats> {
      final UserRating.Mapper userRatingFieldMapper = new UserRating.Mapper();
      final PressReview.Mapper pressReviewFieldMapper = new PressReview.Mapper();
      @Override public Stats map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final UserRating userRating = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UserRating>() { @Override public UserRating read(ResponseReader reader) { return userRatingFieldMapper.map(reader); } });
        final PressReview pressReview = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PressReview>() { @Override public PressReview read(ResponseReader reader) { return pressReviewFieldMapper.map(reader); } });
        return new Stats(__typename, userRating, pressReview);
      }
    }
  }
  public static class PressReview {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("score", "score", new UnmodifiableMapBuilder<String, Object>(1).put("base", new java.math.BigDecimal("5")).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Double score;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PressReview(String __typename, Double score) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.score = score;
    }
    public String __typename() { return this.__typename; }
    public Double score() { return this.score; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeDouble($responseFields[1], score);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "PressReview{" + "__typename=" + __typename + ", score=" + score + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PressReview) { PressReview that = (PressReview) o; return this.__typename.equals(that.__typename) && (this.score == null ? that.score == null : this.score.equals(that.score)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (score == null) ? 0 : score.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<PressReview> {
      @Override public PressReview map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double score = reader.readDouble($responseFields[1]);
        return new PressReview(__typename, score);
      }
    }
  }
  public static class UserRating {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("score", "score", new UnmodifiableMapBuilder<String, Object>(1).put("base", new java.math.BigDecimal("5")).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Double score;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public UserRating(String __typename, Double score) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.score = score;
    }
    public String __typename() { return this.__typename; }
    public Double score() { return this.score; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeDouble($responseFields[1], score);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "UserRating{" + "__typename=" + __typename + ", score=" + score + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof UserRating) { UserRating that = (UserRating) o; return this.__typename.equals(that.__typename) && (this.score == null ? that.score == null : this.score.equals(that.score)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (score == null) ? 0 : score.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<UserRating> {
      @Override public UserRating map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double score = reader.readDouble($responseFields[1]);
        return new UserRating(__typename, score);
      }
    }
  }
  public static class Poster {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String url;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Poster(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
    }
    public String __typename() { return this.__typename; }
    public String url() { return this.url; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], url);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Poster{" + "__typename=" + __typename + ", url=" + url + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Poster) { Poster that = (Poster) o; return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Poster> {
      @Override public Poster map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Poster(__typename, url);
      }
    }
  }
  public static class Credits {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final List<Edge> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Credits(String __typename, List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public List<Edge> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter<Edge>() { @Override public void write(List<? extends Edge> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Credits{" + "__typename=" + __typename + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Credits) { Credits that = (Credits) o; return this.__typename.equals(that.__typename) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Credits> {
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      @Override public Credits map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<Edge>() { @Override public Edge read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() { @Override public Edge read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Credits(__typename, edges);
      }
    }
  }
  public static class Edge {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge(String __typename, Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge) { Edge that = (Edge) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();
      @Override public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node>() { @Override public Node read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge(__typename, node);
      }
    }
  }
  public static class Node {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("person", "person", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Person person;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node(String __typename, Person person) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.person = person;
    }
    public String __typename() { return this.__typename; }
    public Person person() { return this.person; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], person != null ? person.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node{" + "__typename=" + __typename + ", person=" + person + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node) { Node that = (Node) o; return this.__typename.equals(that.__typename) && (this.person == null ? that.person == null : this.person.equals(that.person)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (person == null) ? 0 : person.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Person.Mapper personFieldMapper = new Person.Mapper();
      @Override public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Person person = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Person>() { @Override public Person read(ResponseReader reader) { return personFieldMapper.map(reader); } });
        return new Node(__typename, person);
      }
    }
  }
  public static class Person {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String lastName;
    @Nullable final String firstName;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Person(String __typename, String id, String lastName, String firstName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.lastName = lastName;
      this.firstName = firstName;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public String lastName() { return this.lastName; }
    public String firstName() { return this.firstName; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], lastName);
        writer.writeString($responseFields[3], firstName);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Person{" + "__typename=" + __typename + ", id=" + id + ", lastName=" + lastName + ", firstName=" + firstName + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Person) { Person that = (Person) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName)) && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003; h ^= (firstName == null) ? 0 : firstName.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Person> {
      @Override public Person map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String lastName = reader.readString($responseFields[2]);
        final String firstName = reader.readString($responseFields[3]);
        return new Person(__typename, id, lastName, firstName);
      }
    }
  }
}
