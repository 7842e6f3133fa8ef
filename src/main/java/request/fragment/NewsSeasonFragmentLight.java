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

public class NewsSeasonFragmentLight implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = 
        "fragment NewsSeasonFragmentLight on Season {\n"
        + "  __typename\n"
        + "  id\n"
        + "  number\n"
        + "  startsAt\n"
        + "  status\n"
        + "  stats {\n"
        + "    __typename\n"
        + "    userRating {\n"
        + "      __typename\n"
        + "      score(base: 5)\n"
        + "    }\n"
        + "  }\n"
        + "  releaseFlags {\n"
        + "    __typename\n"
        + "    ...ReleaseUpcomingFragment\n"
        + "  }\n"
        + "  series {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    synopsis\n"
        + "    genres\n"
        + "    poster {\n"
        + "      __typename\n"
        + "      path\n"
        + "      url\n"
        + "    }\n"
        + "    originalBroadcast {\n"
        + "      __typename\n"
        + "      channel {\n"
        + "        __typename\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "    releaseFlags {\n"
        + "      __typename\n"
        + "      ...ReleaseUpcomingFragment\n"
        + "    }\n"
        + "  }\n"
        + "  videos {\n"
        + "    __typename\n"
        + "    id\n"
        + "    internalId\n"
        + "    dailymotion\n"
        + "    title\n"
        + "    files {\n"
        + "      __typename\n"
        + "      url\n"
        + "      quality\n"
        + "    }\n"
        + "    snapshot {\n"
        + "      __typename\n"
        + "      url\n"
        + "    }\n"
        + "  }\n"
        + "  episodes(first: 1) {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        id\n"
        + "        number\n"
        + "        title\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  poster {\n"
        + "    __typename\n"
        + "    id\n"
        + "    url\n"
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
        + "}";
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("number", "number", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("startsAt", "startsAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("stats", "stats", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("releaseFlags", "releaseFlags", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("series", "series", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("videos", "videos", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("episodes", "episodes", new UnmodifiableMapBuilder<String, Object>(1).put("first", new java.math.BigDecimal("1")).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("poster", "poster", null, true, Collections.<ResponseField.Condition>emptyList())};
  @NotNull final String __typename;
  @Nullable final String id;
  @Nullable final Integer number;
  @Nullable final Object startsAt;
  @Nullable final String status;
  @Nullable final Stats stats;
  @Nullable final ReleaseFlags releaseFlags;
  @Nullable final Series series;
  @Nullable final List<Video> videos;
  @Nullable final Episodes episodes;
  @Nullable final Poster1 poster;
  private transient volatile String $toString;
  private transient volatile int $hashCode;
  private transient volatile boolean $hashCodeMemoized;
  public NewsSeasonFragmentLight(String __typename, String id, Integer number, Object startsAt, String status, Stats stats, ReleaseFlags releaseFlags, Series series, List<Video> videos, Episodes episodes, Poster1 poster) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.number = number;
    this.startsAt = startsAt;
    this.status = status;
    this.stats = stats;
    this.releaseFlags = releaseFlags;
    this.series = series;
    this.videos = videos;
    this.episodes = episodes;
    this.poster = poster;
  }
  public String __typename() { return this.__typename; }
  public String id() { return this.id; }
  public Integer number() { return this.number; }
  public Object startsAt() { return this.startsAt; }
  public String status() { return this.status; }
  public Stats stats() { return this.stats; }
  public ReleaseFlags releaseFlags() { return this.releaseFlags; }
  public Series series() { return this.series; }
  public List<Video> videos() { return this.videos; }
  public Episodes episodes() { return this.episodes; }
  public Poster1 poster() { return this.poster; }
  @Override public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
      writer.writeString($responseFields[0], __typename);
      writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
      writer.writeInt($responseFields[2], number);
      writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], startsAt);
      writer.writeString($responseFields[4], status);
      writer.writeObject($responseFields[5], stats != null ? stats.marshaller() : null);
      writer.writeObject($responseFields[6], releaseFlags != null ? releaseFlags.marshaller() : null);
      writer.writeObject($responseFields[7], series != null ? series.marshaller() : null);
      writer.writeList($responseFields[8], videos, new ResponseWriter.ListWriter<Video>() { @Override public void write(List<? extends Video> items, ResponseWriter.ListItemWriter listItemWriter) { for (Video item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeObject($responseFields[9], episodes != null ? episodes.marshaller() : null);
      writer.writeObject($responseFields[10], poster != null ? poster.marshaller() : null);
    } };
  }
  @Override public String toString() {
    if ($toString == null) { $toString = "NewsSeasonFragmentLight{" + "__typename=" + __typename + ", id=" + id + ", number=" + number + ", startsAt=" + startsAt + ", status=" + status + ", stats=" + stats + ", releaseFlags=" + releaseFlags + ", series=" + series + ", videos=" + videos + ", episodes=" + episodes + ", poster=" + poster + "}"; }
    return $toString;
  }
  @Override public boolean equals(Object o) {
    if (o == this) { return true; }
    if (o instanceof NewsSeasonFragmentLight) { NewsSeasonFragmentLight that = (NewsSeasonFragmentLight) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.number == null ? that.number == null : this.number.equals(that.number)) && (this.startsAt == null ? that.startsAt == null : this.startsAt.equals(that.startsAt)) && (this.status == null ? that.status == null : this.status.equals(that.status)) && (this.stats == null ? that.stats == null : this.stats.equals(that.stats)) && (this.releaseFlags == null ? that.releaseFlags == null : this.releaseFlags.equals(that.releaseFlags)) && (this.series == null ? that.series == null : this.series.equals(that.series)) && (this.videos == null ? that.videos == null : this.videos.equals(that.videos)) && (this.episodes == null ? that.episodes == null : this.episodes.equals(that.episodes)) && (this.poster == null ? that.poster == null : this.poster.equals(that.poster)); }
    return false;
  }
  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003; h ^= __typename.hashCode();
      h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003; h ^= (number == null) ? 0 : number.hashCode();
      h *= 1000003; h ^= (startsAt == null) ? 0 : startsAt.hashCode();
      h *= 1000003; h ^= (status == null) ? 0 : status.hashCode();
      h *= 1000003; h ^= (stats == null) ? 0 : stats.hashCode();
      h *= 1000003; h ^= (releaseFlags == null) ? 0 : releaseFlags.hashCode();
      h *= 1000003; h ^= (series == null) ? 0 : series.hashCode();
      h *= 1000003; h ^= (videos == null) ? 0 : videos.hashCode();
      h *= 1000003; h ^= (episodes == null) ? 0 : episodes.hashCode();
      h *= 1000003; h ^= (poster == null) ? 0 : poster.hashCode();
      $hashCode = h; $hashCodeMemoized = true;
    }
    return $hashCode;
  }
  public static final class Mapper implements ResponseFieldMapper<NewsSeasonFragmentLight> {
    final Stats.Mapper statsFieldMapper = new Stats.Mapper();
    final ReleaseFlags.Mapper releaseFlagsFieldMapper = new ReleaseFlags.Mapper();
    final Series.Mapper seriesFieldMapper = new Series.Mapper();
    final Video.Mapper videosFieldMapper = new Video.Mapper();
    final Episodes.Mapper episodesFieldMapper = new Episodes.Mapper();
    final Poster1.Mapper posterFieldMapper = new Poster1.Mapper();
    @Override public NewsSeasonFragmentLight map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Integer number = reader.readInt($responseFields[2]);
      final Object startsAt = (Object) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final String status = reader.readString($responseFields[4]);
      final Stats stats = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Stats>() { @Override public Stats read(ResponseReader reader) { return statsFieldMapper.map(reader); } });
      final ReleaseFlags releaseFlags = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<ReleaseFlags>() { @Override public ReleaseFlags read(ResponseReader reader) { return releaseFlagsFieldMapper.map(reader); } });
      final Series series = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Series>() { @Override public Series read(ResponseReader reader) { return seriesFieldMapper.map(reader); } });
      final List<Video> videos = reader.readList($responseFields[8], new ResponseReader.ListReader<Video>() { @Override public Video read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Video>() { @Override public Video read(ResponseReader reader) { return videosFieldMapper.map(reader); } }); } });
      final Episodes episodes = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Episodes>() { @Override public Episodes read(ResponseReader reader) { return episodesFieldMapper.map(reader); } });
      final Poster1 poster = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Poster1>() { @Override public Poster1 read(ResponseReader reader) { return posterFieldMapper.map(reader); } });
      return new NewsSeasonFragmentLight(__typename, id, number, startsAt, status, stats, releaseFlags, series, videos, episodes, poster);
    }
  }
  public static class Poster1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String url;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Poster1(String __typename, String id, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.url = url;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public String url() { return this.url; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], url);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Poster1{" + "__typename=" + __typename + ", id=" + id + ", url=" + url + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Poster1) { Poster1 that = (Poster1) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.url == null ? that.url == null : this.url.equals(that.url)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Poster1> {
      @Override public Poster1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        return new Poster1(__typename, id, url);
      }
    }
  }
  public static class Episodes {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final List<Edge> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Episodes(String __typename, Integer totalCount, List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public List<Edge> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeList($responseFields[2], edges, new ResponseWriter.ListWriter<Edge>() { @Override public void write(List<? extends Edge> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Episodes{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Episodes) { Episodes that = (Episodes) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003; h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Episodes> {
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      @Override public Episodes map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final List<Edge> edges = reader.readList($responseFields[2], new ResponseReader.ListReader<Edge>() { @Override public Edge read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() { @Override public Edge read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Episodes(__typename, totalCount, edges);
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
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("number", "number", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final Integer number;
    @Nullable final String title;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node(String __typename, String id, Integer number, String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.number = number;
      this.title = title;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public Integer number() { return this.number; }
    public String title() { return this.title; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], number);
        writer.writeString($responseFields[3], title);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node{" + "__typename=" + __typename + ", id=" + id + ", number=" + number + ", title=" + title + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node) { Node that = (Node) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.number == null ? that.number == null : this.number.equals(that.number)) && (this.title == null ? that.title == null : this.title.equals(that.title)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (number == null) ? 0 : number.hashCode();
        h *= 1000003; h ^= (title == null) ? 0 : title.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node> {
      @Override public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Integer number = reader.readInt($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        return new Node(__typename, id, number, title);
      }
    }
  }
  public static class Video {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("dailymotion", "dailymotion", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("files", "files", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("snapshot", "snapshot", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final Integer internalId;
    @Nullable final List<String> dailymotion;
    @Nullable final String title;
    @Nullable final List<File> files;
    @Nullable final Snapshot snapshot;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Video(String __typename, String id, Integer internalId, List<String> dailymotion, String title, List<File> files, Snapshot snapshot) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.internalId = internalId;
      this.dailymotion = dailymotion;
      this.title = title;
      this.files = files;
      this.snapshot = snapshot;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public List<String> dailymotion() { return this.dailymotion; }
    public String title() { return this.title; }
    public List<File> files() { return this.files; }
    public Snapshot snapshot() { return this.snapshot; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], internalId);
        writer.writeList($responseFields[3], dailymotion, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeString($responseFields[4], title);
        writer.writeList($responseFields[5], files, new ResponseWriter.ListWriter<File>() { @Override public void write(List<? extends File> items, ResponseWriter.ListItemWriter listItemWriter) { for (File item : items) { listItemWriter.writeObject(item.marshaller()); } } });
        writer.writeObject($responseFields[6], snapshot != null ? snapshot.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Video{" + "__typename=" + __typename + ", id=" + id + ", internalId=" + internalId + ", dailymotion=" + dailymotion + ", title=" + title + ", files=" + files + ", snapshot=" + snapshot + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Video) { Video that = (Video) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.dailymotion == null ? that.dailymotion == null : this.dailymotion.equals(that.dailymotion)) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.files == null ? that.files == null : this.files.equals(that.files)) && (this.snapshot == null ? that.snapshot == null : this.snapshot.equals(that.snapshot)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= (dailymotion == null) ? 0 : dailymotion.hashCode();
        h *= 1000003; h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003; h ^= (files == null) ? 0 : files.hashCode();
        h *= 1000003; h ^= (snapshot == null) ? 0 : snapshot.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Video> {
      final File.Mapper filesFieldMapper = new File.Mapper();
      final Snapshot.Mapper snapshotFieldMapper = new Snapshot.Mapper();
      @Override public Video map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Integer internalId = reader.readInt($responseFields[2]);
        final List<String> dailymotion = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final String title = reader.readString($responseFields[4]);
        final List<File> files = reader.readList($responseFields[5], new ResponseReader.ListReader<File>() { @Override public File read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<File>() { @Override public File read(ResponseReader reader) { return filesFieldMapper.map(reader); } }); } });
        final Snapshot snapshot = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Snapshot>() { @Override public Snapshot read(ResponseReader reader) { return snapshotFieldMapper.map(reader); } });
        return new Video(__typename, id, internalId, dailymotion, title, files, snapshot);
      }
    }
  }
  public static class Snapshot {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String url;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Snapshot(String __typename, String url) {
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
      if ($toString == null) { $toString = "Snapshot{" + "__typename=" + __typename + ", url=" + url + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Snapshot) { Snapshot that = (Snapshot) o; return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url)); }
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
    public static final class Mapper implements ResponseFieldMapper<Snapshot> {
      @Override public Snapshot map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Snapshot(__typename, url);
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
  public static class Series {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("synopsis", "synopsis", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("genres", "genres", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("poster", "poster", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("originalBroadcast", "originalBroadcast", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("releaseFlags", "releaseFlags", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String title;
    @Nullable final String synopsis;
    @Nullable final List<String> genres;
    @Nullable final Poster poster;
    @Nullable final OriginalBroadcast originalBroadcast;
    @Nullable final ReleaseFlags1 releaseFlags;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Series(String __typename, String id, String title, String synopsis, List<String> genres, Poster poster, OriginalBroadcast originalBroadcast, ReleaseFlags1 releaseFlags) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = title;
      this.synopsis = synopsis;
      this.genres = genres;
      this.poster = poster;
      this.originalBroadcast = originalBroadcast;
      this.releaseFlags = releaseFlags;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public String title() { return this.title; }
    public String synopsis() { return this.synopsis; }
    public List<String> genres() { return this.genres; }
    public Poster poster() { return this.poster; }
    public OriginalBroadcast originalBroadcast() { return this.originalBroadcast; }
    public ReleaseFlags1 releaseFlags() { return this.releaseFlags; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], title);
        writer.writeString($responseFields[3], synopsis);
        writer.writeList($responseFields[4], genres, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeObject($responseFields[5], poster != null ? poster.marshaller() : null);
        writer.writeObject($responseFields[6], originalBroadcast != null ? originalBroadcast.marshaller() : null);
        writer.writeObject($responseFields[7], releaseFlags != null ? releaseFlags.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Series{" + "__typename=" + __typename + ", id=" + id + ", title=" + title + ", synopsis=" + synopsis + ", genres=" + genres + ", poster=" + poster + ", originalBroadcast=" + originalBroadcast + ", releaseFlags=" + releaseFlags + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Series) { Series that = (Series) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.synopsis == null ? that.synopsis == null : this.synopsis.equals(that.synopsis)) && (this.genres == null ? that.genres == null : this.genres.equals(that.genres)) && (this.poster == null ? that.poster == null : this.poster.equals(that.poster)) && (this.originalBroadcast == null ? that.originalBroadcast == null : this.originalBroadcast.equals(that.originalBroadcast)) && (this.releaseFlags == null ? that.releaseFlags == null : this.releaseFlags.equals(that.releaseFlags)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003; h ^= (synopsis == null) ? 0 : synopsis.hashCode();
        h *= 1000003; h ^= (genres == null) ? 0 : genres.hashCode();
        h *= 1000003; h ^= (poster == null) ? 0 : poster.hashCode();
        h *= 1000003; h ^= (originalBroadcast == null) ? 0 : originalBroadcast.hashCode();
        h *= 1000003; h ^= (releaseFlags == null) ? 0 : releaseFlags.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Series> {
      final Poster.Mapper posterFieldMapper = new Poster.Mapper();
      final OriginalBroadcast.Mapper originalBroadcastFieldMapper = new OriginalBroadcast.Mapper();
      final ReleaseFlags1.Mapper releaseFlagsFieldMapper = new ReleaseFlags1.Mapper();
      @Override public Series map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String synopsis = reader.readString($responseFields[3]);
        final List<String> genres = reader.readList($responseFields[4], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final Poster poster = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Poster>() { @Override public Poster read(ResponseReader reader) { return posterFieldMapper.map(reader); } });
        final OriginalBroadcast originalBroadcast = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<OriginalBroadcast>() { @Override public OriginalBroadcast read(ResponseReader reader) { return originalBroadcastFieldMapper.map(reader); } });
        final ReleaseFlags1 releaseFlags = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<ReleaseFlags1>() { @Override public ReleaseFlags1 read(ResponseReader reader) { return releaseFlagsFieldMapper.map(reader); } });
        return new Series(__typename, id, title, synopsis, genres, poster, originalBroadcast, releaseFlags);
      }
    }
  }
  public static class ReleaseFlags1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @NotNull private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public ReleaseFlags1(String __typename, @NotNull Fragments fragments) {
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
      if ($toString == null) { $toString = "ReleaseFlags1{" + "__typename=" + __typename + ", fragments=" + fragments + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof ReleaseFlags1) { ReleaseFlags1 that = (ReleaseFlags1) o; return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments); }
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
    public static final class Mapper implements ResponseFieldMapper<ReleaseFlags1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      @Override public ReleaseFlags1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ReleaseFlags1(__typename, fragments);
      }
    }
  }
  public static class OriginalBroadcast {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("channel", "channel", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Channel channel;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public OriginalBroadcast(String __typename, Channel channel) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.channel = channel;
    }
    public String __typename() { return this.__typename; }
    public Channel channel() { return this.channel; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], channel != null ? channel.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "OriginalBroadcast{" + "__typename=" + __typename + ", channel=" + channel + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof OriginalBroadcast) { OriginalBroadcast that = (OriginalBroadcast) o; return this.__typename.equals(that.__typename) && (this.channel == null ? that.channel == null : this.channel.equals(that.channel)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (channel == null) ? 0 : channel.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<OriginalBroadcast> {
      final Channel.Mapper channelFieldMapper = new Channel.Mapper();
      @Override public OriginalBroadcast map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Channel channel = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Channel>() { @Override public Channel read(ResponseReader reader) { return channelFieldMapper.map(reader); } });
        return new OriginalBroadcast(__typename, channel);
      }
    }
  }
  public static class Channel {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String name;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Channel(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }
    public String __typename() { return this.__typename; }
    public String name() { return this.name; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], name);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Channel{" + "__typename=" + __typename + ", name=" + name + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Channel) { Channel that = (Channel) o; return this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Channel> {
      @Override public Channel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Channel(__typename, name);
      }
    }
  }
  public static class Poster {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("path", "path", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String path;
    @Nullable final String url;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Poster(String __typename, String path, String url) {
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
      if ($toString == null) { $toString = "Poster{" + "__typename=" + __typename + ", path=" + path + ", url=" + url + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Poster) { Poster that = (Poster) o; return this.__typename.equals(that.__typename) && (this.path == null ? that.path == null : this.path.equals(that.path)) && (this.url == null ? that.url == null : this.url.equals(that.url)); }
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
    public static final class Mapper implements ResponseFieldMapper<Poster> {
      @Override public Poster map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String path = reader.readString($responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        return new Poster(__typename, path, url);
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
  public static class Stats {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("userRating", "userRating", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final UserRating userRating;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Stats(String __typename, UserRating userRating) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userRating = userRating;
    }
    public String __typename() { return this.__typename; }
    public UserRating userRating() { return this.userRating; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], userRating != null ? userRating.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Stats{" + "__typename=" + __typename + ", userRating=" + userRating + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Stats) { Stats that = (Stats) o; return this.__typename.equals(that.__typename) && (this.userRating == null ? that.userRating == null : this.userRating.equals(that.userRating)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (userRating == null) ? 0 : userRating.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Stats> {
      final UserRating.Mapper userRatingFieldMapper = new UserRating.Mapper();
      @Override public Stats map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final UserRating userRating = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UserRating>() { @Override public UserRating read(ResponseReader reader) { return userRatingFieldMapper.map(reader); } });
        return new Stats(__typename, userRating);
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
}
