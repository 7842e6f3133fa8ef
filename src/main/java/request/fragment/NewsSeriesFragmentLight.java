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

public class NewsSeriesFragmentLight implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = 
        "fragment NewsSeriesFragmentLight on Series {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  episodeLength\n"
        + "  poster {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  videos(order: [LATEST], type: [TRAILER, TEASER], withChildren: true) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    dailymotion\n"
        + "    type\n"
        + "    files {\n"
        + "      __typename\n"
        + "      url\n"
        + "      quality\n"
        + "    }\n"
        + "    snapshot {\n"
        + "      __typename\n"
        + "      path\n"
        + "      url\n"
        + "    }\n"
        + "    relatedEntities {\n"
        + "      __typename\n"
        + "      ... on Series {\n"
        + "        id\n"
        + "        title\n"
        + "      }\n"
        + "      ... on Movie {\n"
        + "        id\n"
        + "        title\n"
        + "      }\n"
        + "      ... on Season {\n"
        + "        id\n"
        + "      }\n"
        + "    }\n"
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
        + "  seasons(order: [NUMBER_DESC], first: 3) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        ...SeasonFragmentVeryLight\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  originalBroadcast {\n"
        + "    __typename\n"
        + "    firstAiredDate {\n"
        + "      __typename\n"
        + "      date\n"
        + "      precision\n"
        + "    }\n"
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
        + "fragment SeasonFragmentVeryLight on Season {\n"
        + "  __typename\n"
        + "  id\n"
        + "  number\n"
        + "  status\n"
        + "  startsAtPartial {\n"
        + "    __typename\n"
        + "    date\n"
        + "  }\n"
        + "  endsAtPartial {\n"
        + "    __typename\n"
        + "    date\n"
        + "  }\n"
        + "  cast(first: 3) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        actor {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          firstName\n"
        + "          lastName\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  videos(order: [LATEST], type: [TRAILER, TEASER]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    type\n"
        + "    files {\n"
        + "      __typename\n"
        + "      url\n"
        + "      quality\n"
        + "    }\n"
        + "    snapshot {\n"
        + "      __typename\n"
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
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("episodeLength", "episodeLength", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("poster", "poster", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("videos", "videos", new UnmodifiableMapBuilder<String, Object>(3).put("order", java.util.Arrays.<Object>asList("LATEST")).put("type", java.util.Arrays.<Object>asList("TRAILER", "TEASER")).put("withChildren", true).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("stats", "stats", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("seasons", "seasons", new UnmodifiableMapBuilder<String, Object>(2).put("order", java.util.Arrays.<Object>asList("NUMBER_DESC")).put("first", new java.math.BigDecimal("3")).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("originalBroadcast", "originalBroadcast", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("releaseFlags", "releaseFlags", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("relatedTags", "relatedTags", null, true, Collections.<ResponseField.Condition>emptyList())};
  @NotNull final String __typename;
  @Nullable final String id;
  @Nullable final String title;
  @Nullable final String episodeLength;
  @Nullable final Poster poster;
  @Nullable final List<Video> videos;
  @Nullable final Stats stats;
  @Nullable final Seasons seasons;
  @Nullable final OriginalBroadcast originalBroadcast;
  @Nullable final ReleaseFlags releaseFlags;
  @Nullable final List<RelatedTag> relatedTags;
  private transient volatile String $toString;
  private transient volatile int $hashCode;
  private transient volatile boolean $hashCodeMemoized;
  public NewsSeriesFragmentLight(String __typename, String id, String title, String episodeLength, Poster poster, List<Video> videos, Stats stats, Seasons seasons, OriginalBroadcast originalBroadcast, ReleaseFlags releaseFlags, List<RelatedTag> relatedTags) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.title = title;
    this.episodeLength = episodeLength;
    this.poster = poster;
    this.videos = videos;
    this.stats = stats;
    this.seasons = seasons;
    this.originalBroadcast = originalBroadcast;
    this.releaseFlags = releaseFlags;
    this.relatedTags = relatedTags;
  }
  public String __typename() { return this.__typename; }
  public String id() { return this.id; }
  public String title() { return this.title; }
  public String episodeLength() { return this.episodeLength; }
  public Poster poster() { return this.poster; }
  public List<Video> videos() { return this.videos; }
  public Stats stats() { return this.stats; }
  public Seasons seasons() { return this.seasons; }
  public OriginalBroadcast originalBroadcast() { return this.originalBroadcast; }
  public ReleaseFlags releaseFlags() { return this.releaseFlags; }
  public List<RelatedTag> relatedTags() { return this.relatedTags; }
  @Override public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
      writer.writeString($responseFields[0], __typename);
      writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
      writer.writeString($responseFields[2], title);
      writer.writeString($responseFields[3], episodeLength);
      writer.writeObject($responseFields[4], poster != null ? poster.marshaller() : null);
      writer.writeList($responseFields[5], videos, new ResponseWriter.ListWriter<Video>() { @Override public void write(List<? extends Video> items, ResponseWriter.ListItemWriter listItemWriter) { for (Video item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeObject($responseFields[6], stats != null ? stats.marshaller() : null);
      writer.writeObject($responseFields[7], seasons != null ? seasons.marshaller() : null);
      writer.writeObject($responseFields[8], originalBroadcast != null ? originalBroadcast.marshaller() : null);
      writer.writeObject($responseFields[9], releaseFlags != null ? releaseFlags.marshaller() : null);
      writer.writeList($responseFields[10], relatedTags, new ResponseWriter.ListWriter<RelatedTag>() { @Override public void write(List<? extends RelatedTag> items, ResponseWriter.ListItemWriter listItemWriter) { for (RelatedTag item : items) { listItemWriter.writeObject(item.marshaller()); } } });
    } };
  }
  @Override public String toString() {
    if ($toString == null) { $toString = "NewsSeriesFragmentLight{" + "__typename=" + __typename + ", id=" + id + ", title=" + title + ", episodeLength=" + episodeLength + ", poster=" + poster + ", videos=" + videos + ", stats=" + stats + ", seasons=" + seasons + ", originalBroadcast=" + originalBroadcast + ", releaseFlags=" + releaseFlags + ", relatedTags=" + relatedTags + "}"; }
    return $toString;
  }
  @Override public boolean equals(Object o) {
    if (o == this) { return true; }
    if (o instanceof NewsSeriesFragmentLight) { NewsSeriesFragmentLight that = (NewsSeriesFragmentLight) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.episodeLength == null ? that.episodeLength == null : this.episodeLength.equals(that.episodeLength)) && (this.poster == null ? that.poster == null : this.poster.equals(that.poster)) && (this.videos == null ? that.videos == null : this.videos.equals(that.videos)) && (this.stats == null ? that.stats == null : this.stats.equals(that.stats)) && (this.seasons == null ? that.seasons == null : this.seasons.equals(that.seasons)) && (this.originalBroadcast == null ? that.originalBroadcast == null : this.originalBroadcast.equals(that.originalBroadcast)) && (this.releaseFlags == null ? that.releaseFlags == null : this.releaseFlags.equals(that.releaseFlags)) && (this.relatedTags == null ? that.relatedTags == null : this.relatedTags.equals(that.relatedTags)); }
    return false;
  }
  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003; h ^= __typename.hashCode();
      h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003; h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003; h ^= (episodeLength == null) ? 0 : episodeLength.hashCode();
      h *= 1000003; h ^= (poster == null) ? 0 : poster.hashCode();
      h *= 1000003; h ^= (videos == null) ? 0 : videos.hashCode();
      h *= 1000003; h ^= (stats == null) ? 0 : stats.hashCode();
      h *= 1000003; h ^= (seasons == null) ? 0 : seasons.hashCode();
      h *= 1000003; h ^= (originalBroadcast == null) ? 0 : originalBroadcast.hashCode();
      h *= 1000003; h ^= (releaseFlags == null) ? 0 : releaseFlags.hashCode();
      h *= 1000003; h ^= (relatedTags == null) ? 0 : relatedTags.hashCode();
      $hashCode = h; $hashCodeMemoized = true;
    }
    return $hashCode;
  }
  public static final class Mapper implements ResponseFieldMapper<NewsSeriesFragmentLight> {
    final Poster.Mapper posterFieldMapper = new Poster.Mapper();
    final Video.Mapper videosFieldMapper = new Video.Mapper();
    final Stats.Mapper statsFieldMapper = new Stats.Mapper();
    final Seasons.Mapper seasonsFieldMapper = new Seasons.Mapper();
    final OriginalBroadcast.Mapper originalBroadcastFieldMapper = new OriginalBroadcast.Mapper();
    final ReleaseFlags.Mapper releaseFlagsFieldMapper = new ReleaseFlags.Mapper();
    final RelatedTag.Mapper relatedTagsFieldMapper = new RelatedTag.Mapper();
    @Override public NewsSeriesFragmentLight map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String episodeLength = reader.readString($responseFields[3]);
      final Poster poster = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Poster>() { @Override public Poster read(ResponseReader reader) { return posterFieldMapper.map(reader); } });
      final List<Video> videos = reader.readList($responseFields[5], new ResponseReader.ListReader<Video>() { @Override public Video read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Video>() { @Override public Video read(ResponseReader reader) { return videosFieldMapper.map(reader); } }); } });
      final Stats stats = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Stats>() { @Override public Stats read(ResponseReader reader) { return statsFieldMapper.map(reader); } });
      final Seasons seasons = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Seasons>() { @Override public Seasons read(ResponseReader reader) { return seasonsFieldMapper.map(reader); } });
      final OriginalBroadcast originalBroadcast = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<OriginalBroadcast>() { @Override public OriginalBroadcast read(ResponseReader reader) { return originalBroadcastFieldMapper.map(reader); } });
      final ReleaseFlags releaseFlags = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<ReleaseFlags>() { @Override public ReleaseFlags read(ResponseReader reader) { return releaseFlagsFieldMapper.map(reader); } });
      final List<RelatedTag> relatedTags = reader.readList($responseFields[10], new ResponseReader.ListReader<RelatedTag>() { @Override public RelatedTag read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedTag>() { @Override public RelatedTag read(ResponseReader reader) { return relatedTagsFieldMapper.map(reader); } }); } });
      return new NewsSeriesFragmentLight(__typename, id, title, episodeLength, poster, videos, stats, seasons, originalBroadcast, releaseFlags, relatedTags);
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
  public static class OriginalBroadcast {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("firstAiredDate", "firstAiredDate", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final FirstAiredDate firstAiredDate;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public OriginalBroadcast(String __typename, FirstAiredDate firstAiredDate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.firstAiredDate = firstAiredDate;
    }
    public String __typename() { return this.__typename; }
    public FirstAiredDate firstAiredDate() { return this.firstAiredDate; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], firstAiredDate != null ? firstAiredDate.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "OriginalBroadcast{" + "__typename=" + __typename + ", firstAiredDate=" + firstAiredDate + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof OriginalBroadcast) { OriginalBroadcast that = (OriginalBroadcast) o; return this.__typename.equals(that.__typename) && (this.firstAiredDate == null ? that.firstAiredDate == null : this.firstAiredDate.equals(that.firstAiredDate)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (firstAiredDate == null) ? 0 : firstAiredDate.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<OriginalBroadcast> {
      final FirstAiredDate.Mapper firstAiredDateFieldMapper = new FirstAiredDate.Mapper();
      @Override public OriginalBroadcast map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final FirstAiredDate firstAiredDate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<FirstAiredDate>() { @Override public FirstAiredDate read(ResponseReader reader) { return firstAiredDateFieldMapper.map(reader); } });
        return new OriginalBroadcast(__typename, firstAiredDate);
      }
    }
  }
  public static class FirstAiredDate {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("precision", "precision", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String date;
    @Nullable final String precision;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public FirstAiredDate(String __typename, String date, String precision) {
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
      if ($toString == null) { $toString = "FirstAiredDate{" + "__typename=" + __typename + ", date=" + date + ", precision=" + precision + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof FirstAiredDate) { FirstAiredDate that = (FirstAiredDate) o; return this.__typename.equals(that.__typename) && (this.date == null ? that.date == null : this.date.equals(that.date)) && (this.precision == null ? that.precision == null : this.precision.equals(that.precision)); }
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
    public static final class Mapper implements ResponseFieldMapper<FirstAiredDate> {
      @Override public FirstAiredDate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readString($responseFields[1]);
        final String precision = reader.readString($responseFields[2]);
        return new FirstAiredDate(__typename, date, precision);
      }
    }
  }
  public static class Seasons {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final List<Edge> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Seasons(String __typename, List<Edge> edges) {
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
      if ($toString == null) { $toString = "Seasons{" + "__typename=" + __typename + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Seasons) { Seasons that = (Seasons) o; return this.__typename.equals(that.__typename) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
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
    public static final class Mapper implements ResponseFieldMapper<Seasons> {
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      @Override public Seasons map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<Edge>() { @Override public Edge read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() { @Override public Edge read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Seasons(__typename, edges);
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
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @NotNull private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node(String __typename, @NotNull Fragments fragments) {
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
      if ($toString == null) { $toString = "Node{" + "__typename=" + __typename + ", fragments=" + fragments + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node) { Node that = (Node) o; return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments); }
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
      @NotNull final SeasonFragmentVeryLight seasonFragmentVeryLight;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;
      public Fragments(SeasonFragmentVeryLight seasonFragmentVeryLight) {
        this.seasonFragmentVeryLight = Utils.checkNotNull(seasonFragmentVeryLight, "seasonFragmentVeryLight == null");
      }
      public SeasonFragmentVeryLight seasonFragmentVeryLight() { return this.seasonFragmentVeryLight; }
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
          if (seasonFragmentVeryLight != null) { writer.writeFragment(seasonFragmentVeryLight.marshaller()); }
        } };
      }
      @Override public String toString() {
        if ($toString == null) { $toString = "Fragments{" + "seasonFragmentVeryLight=" + seasonFragmentVeryLight + "}"; }
        return $toString;
      }
      @Override public boolean equals(Object o) {
        if (o == this) { return true; }
        if (o instanceof Fragments) { Fragments that = (Fragments) o; return (this.seasonFragmentVeryLight == null ? that.seasonFragmentVeryLight == null : this.seasonFragmentVeryLight.equals(that.seasonFragmentVeryLight)); }
        return false;
      }
      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003; h ^= (seasonFragmentVeryLight == null) ? 0 : seasonFragmentVeryLight.hashCode();
          $hashCode = h; $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};
        final SeasonFragmentVeryLight.Mapper seasonFragmentVeryLightFieldMapper = new SeasonFragmentVeryLight.Mapper();
        @Override @NotNull public Fragments map(ResponseReader reader) {
          final SeasonFragmentVeryLight seasonFragmentVeryLight = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SeasonFragmentVeryLight>() { @Override public SeasonFragmentVeryLight read(ResponseReader reader) { return seasonFragmentVeryLightFieldMapper.map(reader); } });
          return new Fragments(seasonFragmentVeryLight);
        }
      }
    }
    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      @Override public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node(__typename, fragments);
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
  public static class Video {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("dailymotion", "dailymotion", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("files", "files", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("snapshot", "snapshot", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("relatedEntities", "relatedEntities", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String title;
    @Nullable final List<String> dailymotion;
    @Nullable final String type;
    @Nullable final List<File> files;
    @Nullable final Snapshot snapshot;
    @Nullable final List<RelatedEntity> relatedEntities;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Video(String __typename, String id, String title, List<String> dailymotion, String type, List<File> files, Snapshot snapshot, List<RelatedEntity> relatedEntities) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = title;
      this.dailymotion = dailymotion;
      this.type = type;
      this.files = files;
      this.snapshot = snapshot;
      this.relatedEntities = relatedEntities;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public String title() { return this.title; }
    public List<String> dailymotion() { return this.dailymotion; }
    public String type() { return this.type; }
    public List<File> files() { return this.files; }
    public Snapshot snapshot() { return this.snapshot; }
    public List<RelatedEntity> relatedEntities() { return this.relatedEntities; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], title);
        writer.writeList($responseFields[3], dailymotion, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeString($responseFields[4], type);
        writer.writeList($responseFields[5], files, new ResponseWriter.ListWriter<File>() { @Override public void write(List<? extends File> items, ResponseWriter.ListItemWriter listItemWriter) { for (File item : items) { listItemWriter.writeObject(item.marshaller()); } } });
        writer.writeObject($responseFields[6], snapshot != null ? snapshot.marshaller() : null);
        writer.writeList($responseFields[7], relatedEntities, new ResponseWriter.ListWriter<RelatedEntity>() { @Override public void write(List<? extends RelatedEntity> items, ResponseWriter.ListItemWriter listItemWriter) { for (RelatedEntity item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Video{" + "__typename=" + __typename + ", id=" + id + ", title=" + title + ", dailymotion=" + dailymotion + ", type=" + type + ", files=" + files + ", snapshot=" + snapshot + ", relatedEntities=" + relatedEntities + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Video) { Video that = (Video) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.dailymotion == null ? that.dailymotion == null : this.dailymotion.equals(that.dailymotion)) && (this.type == null ? that.type == null : this.type.equals(that.type)) && (this.files == null ? that.files == null : this.files.equals(that.files)) && (this.snapshot == null ? that.snapshot == null : this.snapshot.equals(that.snapshot)) && (this.relatedEntities == null ? that.relatedEntities == null : this.relatedEntities.equals(that.relatedEntities)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003; h ^= (dailymotion == null) ? 0 : dailymotion.hashCode();
        h *= 1000003; h ^= (type == null) ? 0 : type.hashCode();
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
        final String title = reader.readString($responseFields[2]);
        final List<String> dailymotion = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final String type = reader.readString($responseFields[4]);
        final List<File> files = reader.readList($responseFields[5], new ResponseReader.ListReader<File>() { @Override public File read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<File>() { @Override public File read(ResponseReader reader) { return filesFieldMapper.map(reader); } }); } });
        final Snapshot snapshot = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Snapshot>() { @Override public Snapshot read(ResponseReader reader) { return snapshotFieldMapper.map(reader); } });
        final List<RelatedEntity> relatedEntities = reader.readList($responseFields[7], new ResponseReader.ListReader<RelatedEntity>() { @Override public RelatedEntity read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedEntity>() { @Override public RelatedEntity read(ResponseReader reader) { return relatedEntitiesFieldMapper.map(reader); } }); } });
        return new Video(__typename, id, title, dailymotion, type, files, snapshot, relatedEntities);
      }
    }
  }
  public interface RelatedEntity {
    @NotNull String __typename();
    ResponseFieldMarshaller marshaller();
    final class Mapper implements ResponseFieldMapper<RelatedEntity> {
      static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"Series"}))), ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"Movie"}))), ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"Season"})))};
      final AsSeries.Mapper asSeriesFieldMapper = new AsSeries.Mapper();
      final AsMovie.Mapper asMovieFieldMapper = new AsMovie.Mapper();
      final AsSeason.Mapper asSeasonFieldMapper = new AsSeason.Mapper();
      final AsRelatedEntity.Mapper asRelatedEntityFieldMapper = new AsRelatedEntity.Mapper();
      @Override public RelatedEntity map(ResponseReader reader) {
        final AsSeries asSeries = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsSeries>() { @Override public AsSeries read(ResponseReader reader) { return asSeriesFieldMapper.map(reader); } });
        if (asSeries != null) { return asSeries; }
        final AsMovie asMovie = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsMovie>() { @Override public AsMovie read(ResponseReader reader) { return asMovieFieldMapper.map(reader); } });
        if (asMovie != null) { return asMovie; }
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
  public static class Snapshot {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("path", "path", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String path;
    @Nullable final String url;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Snapshot(String __typename, String path, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.path = path;
      this.url = url;
    }
    public String __typename() { return this.__typename; }
    public String path() { return this.path; }
    public String url() { return this.url; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], path);
        writer.writeString($responseFields[2], url);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Snapshot{" + "__typename=" + __typename + ", path=" + path + ", url=" + url + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Snapshot) { Snapshot that = (Snapshot) o; return this.__typename.equals(that.__typename) && (this.path == null ? that.path == null : this.path.equals(that.path)) && (this.url == null ? that.url == null : this.url.equals(that.url)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (path == null) ? 0 : path.hashCode();
        h *= 1000003; h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Snapshot> {
      @Override public Snapshot map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String path = reader.readString($responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        return new Snapshot(__typename, path, url);
      }
    }
  }
  public static class File {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("quality", "quality", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String url;
    @Nullable final String quality;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public File(String __typename, String url, String quality) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.quality = quality;
    }
    public String __typename() { return this.__typename; }
    public String url() { return this.url; }
    public String quality() { return this.quality; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], url);
        writer.writeString($responseFields[2], quality);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "File{" + "__typename=" + __typename + ", url=" + url + ", quality=" + quality + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof File) { File that = (File) o; return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url)) && (this.quality == null ? that.quality == null : this.quality.equals(that.quality)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003; h ^= (quality == null) ? 0 : quality.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<File> {
      @Override public File map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String quality = reader.readString($responseFields[2]);
        return new File(__typename, url, quality);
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
}
