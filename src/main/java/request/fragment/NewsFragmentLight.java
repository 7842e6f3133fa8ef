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

public class NewsFragmentLight implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = 
        "fragment NewsFragmentLight on News {\n"
        + "  __typename\n"
        + "  id\n"
        + "  internalId\n"
        + "  type\n"
        + "  title\n"
        + "  picture {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  headline\n"
        + "  publication {\n"
        + "    __typename\n"
        + "    startsAt\n"
        + "    publicationRange {\n"
        + "      __typename\n"
        + "      startsAt\n"
        + "    }\n"
        + "  }\n"
        + "  categories\n"
        + "  universes\n"
        + "  authors(first: 1) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        author {\n"
        + "          __typename\n"
        + "          name\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  relatedTags {\n"
        + "    __typename\n"
        + "    name\n"
        + "  }\n"
        + "  pages {\n"
        + "    __typename\n"
        + "    number\n"
        + "    title\n"
        + "    video {\n"
        + "      __typename\n"
        + "      ...MediumVideoFragment\n"
        + "    }\n"
        + "    body_json {\n"
        + "      __typename\n"
        + "      body\n"
        + "      relatedEntities {\n"
        + "        __typename\n"
        + "        ...NewsMovieFragmentLight\n"
        + "        ...NewsSeriesFragmentLight\n"
        + "        ...NewsPersonFragmentLight\n"
        + "        ...NewsVideoFragmentLight\n"
        + "        ...NewsSeasonFragmentLight\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  slides {\n"
        + "    __typename\n"
        + "    ...NewsSlideFragment\n"
        + "  }\n"
        + "  relatedNews {\n"
        + "    __typename\n"
        + "    ...NewsListFragmentLight\n"
        + "  }\n"
        + "  relatedEntities {\n"
        + "    __typename\n"
        + "    ...NewsMovieFragmentLight\n"
        + "    ...NewsSeriesFragmentLight\n"
        + "    ...NewsPersonFragmentLight\n"
        + "  }\n"
        + "}\n"
        + "fragment MediumVideoFragment on Video {\n"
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
        + "}\n"
        + "fragment VideoFileFragment on VideoFile {\n"
        + "  __typename\n"
        + "  url\n"
        + "  formats\n"
        + "  size\n"
        + "  width\n"
        + "  height\n"
        + "  quality\n"
        + "}\n"
        + "fragment NewsMovieFragmentLight on Movie {\n"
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
        + "}\n"
        + "fragment NewsSeriesFragmentLight on Series {\n"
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
        + "fragment NewsPersonFragmentLight on Person {\n"
        + "  __typename\n"
        + "  firstName\n"
        + "  lastName\n"
        + "  id\n"
        + "  picture {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  positions {\n"
        + "    __typename\n"
        + "    name\n"
        + "    department\n"
        + "  }\n"
        + "}\n"
        + "fragment NewsVideoFragmentLight on Video {\n"
        + "  __typename\n"
        + "  id\n"
        + "  internalId\n"
        + "  dailymotion\n"
        + "  title\n"
        + "  files {\n"
        + "    __typename\n"
        + "    url\n"
        + "    quality\n"
        + "  }\n"
        + "  snapshot {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  stats {\n"
        + "    __typename\n"
        + "    metric {\n"
        + "      __typename\n"
        + "      starts\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment NewsSeasonFragmentLight on Season {\n"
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
        + "fragment NewsSlideFragment on NewsSlide {\n"
        + "  __typename\n"
        + "  number\n"
        + "  title\n"
        + "  image {\n"
        + "    __typename\n"
        + "    ...ImageInfoFragment\n"
        + "  }\n"
        + "  body_json {\n"
        + "    __typename\n"
        + "    body\n"
        + "  }\n"
        + "}\n"
        + "fragment ImageInfoFragment on InternalImage {\n"
        + "  __typename\n"
        + "  id\n"
        + "  url(format: JPG, overlayPosition: CENTER, resize: $imageSize)\n"
        + "  relatedEntities {\n"
        + "    id\n"
        + "    stringValue\n"
        + "    __typename\n"
        + "  }\n"
        + "}\n"
        + "fragment NewsListFragmentLight on News {\n"
        + "  __typename\n"
        + "  id\n"
        + "  internalId\n"
        + "  publication {\n"
        + "    __typename\n"
        + "    startsAt\n"
        + "  }\n"
        + "  title\n"
        + "  categories\n"
        + "  picture {\n"
        + "    __typename\n"
        + "    id\n"
        + "    url\n"
        + "  }\n"
        + "  pages {\n"
        + "    __typename\n"
        + "    body_json {\n"
        + "      __typename\n"
        + "      relatedEntities {\n"
        + "        __typename\n"
        + "        ...NewsMovieFragmentVeryLight\n"
        + "        ...NewsSeriesFragmentVeryLight\n"
        + "        ...NewsPersonFragmentVeryLight\n"
        + "        ...NewsVideoFragmentVeryLight\n"
        + "        ...NewsSeasonFragmentVeryLight\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  slides {\n"
        + "    __typename\n"
        + "    number\n"
        + "  }\n"
        + "}\n"
        + "fragment NewsMovieFragmentVeryLight on Movie {\n"
        + "  __typename\n"
        + "  title\n"
        + "  id\n"
        + "}\n"
        + "fragment NewsSeriesFragmentVeryLight on Series {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "}\n"
        + "fragment NewsPersonFragmentVeryLight on Person {\n"
        + "  __typename\n"
        + "  firstName\n"
        + "  lastName\n"
        + "  id\n"
        + "}\n"
        + "fragment NewsVideoFragmentVeryLight on Video {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "}\n"
        + "fragment NewsSeasonFragmentVeryLight on Season {\n"
        + "  __typename\n"
        + "  id\n"
        + "  series {\n"
        + "    __typename\n"
        + "    title\n"
        + "  }\n"
        + "}";
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("picture", "picture", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("headline", "headline", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("publication", "publication", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("categories", "categories", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("universes", "universes", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("authors", "authors", new UnmodifiableMapBuilder<String, Object>(1).put("first", new java.math.BigDecimal("1")).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("relatedTags", "relatedTags", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("pages", "pages", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("slides", "slides", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("relatedNews", "relatedNews", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("relatedEntities", "relatedEntities", null, true, Collections.<ResponseField.Condition>emptyList())};
  @NotNull final String __typename;
  @Nullable final String id;
  @Nullable final Integer internalId;
  @Nullable final String type;
  @Nullable final String title;
  @Nullable final Picture picture;
  @Nullable final String headline;
  @Nullable final Publication publication;
  @Nullable final List<String> categories;
  @Nullable final List<String> universes;
  @Nullable final Authors authors;
  @Nullable final List<RelatedTag> relatedTags;
  @Nullable final List<Page> pages;
  @Nullable final List<Slide> slides;
  @Nullable final List<RelatedNew> relatedNews;
  @Nullable final List<RelatedEntity1> relatedEntities;
  private transient volatile String $toString;
  private transient volatile int $hashCode;
  private transient volatile boolean $hashCodeMemoized;
  public NewsFragmentLight(String __typename, String id, Integer internalId, String type, String title, Picture picture, String headline, Publication publication, List<String> categories, List<String> universes, Authors authors, List<RelatedTag> relatedTags, List<Page> pages, List<Slide> slides, List<RelatedNew> relatedNews, List<RelatedEntity1> relatedEntities) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.internalId = internalId;
    this.type = type;
    this.title = title;
    this.picture = picture;
    this.headline = headline;
    this.publication = publication;
    this.categories = categories;
    this.universes = universes;
    this.authors = authors;
    this.relatedTags = relatedTags;
    this.pages = pages;
    this.slides = slides;
    this.relatedNews = relatedNews;
    this.relatedEntities = relatedEntities;
  }
  public String __typename() { return this.__typename; }
  public String id() { return this.id; }
  public Integer internalId() { return this.internalId; }
  public String type() { return this.type; }
  public String title() { return this.title; }
  public Picture picture() { return this.picture; }
  public String headline() { return this.headline; }
  public Publication publication() { return this.publication; }
  public List<String> categories() { return this.categories; }
  public List<String> universes() { return this.universes; }
  public Authors authors() { return this.authors; }
  public List<RelatedTag> relatedTags() { return this.relatedTags; }
  public List<Page> pages() { return this.pages; }
  public List<Slide> slides() { return this.slides; }
  public List<RelatedNew> relatedNews() { return this.relatedNews; }
  public List<RelatedEntity1> relatedEntities() { return this.relatedEntities; }
  @Override public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
      writer.writeString($responseFields[0], __typename);
      writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
      writer.writeInt($responseFields[2], internalId);
      writer.writeString($responseFields[3], type);
      writer.writeString($responseFields[4], title);
      writer.writeObject($responseFields[5], picture != null ? picture.marshaller() : null);
      writer.writeString($responseFields[6], headline);
      writer.writeObject($responseFields[7], publication != null ? publication.marshaller() : null);
      writer.writeList($responseFields[8], categories, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
      writer.writeList($responseFields[9], universes, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
      writer.writeObject($responseFields[10], authors != null ? authors.marshaller() : null);
      writer.writeList($responseFields[11], relatedTags, new ResponseWriter.ListWriter<RelatedTag>() { @Override public void write(List<? extends RelatedTag> items, ResponseWriter.ListItemWriter listItemWriter) { for (RelatedTag item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeList($responseFields[12], pages, new ResponseWriter.ListWriter<Page>() { @Override public void write(List<? extends Page> items, ResponseWriter.ListItemWriter listItemWriter) { for (Page item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeList($responseFields[13], slides, new ResponseWriter.ListWriter<Slide>() { @Override public void write(List<? extends Slide> items, ResponseWriter.ListItemWriter listItemWriter) { for (Slide item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeList($responseFields[14], relatedNews, new ResponseWriter.ListWriter<RelatedNew>() { @Override public void write(List<? extends RelatedNew> items, ResponseWriter.ListItemWriter listItemWriter) { for (RelatedNew item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeList($responseFields[15], relatedEntities, new ResponseWriter.ListWriter<RelatedEntity1>() { @Override public void write(List<? extends RelatedEntity1> items, ResponseWriter.ListItemWriter listItemWriter) { for (RelatedEntity1 item : items) { listItemWriter.writeObject(item.marshaller()); } } });
    } };
  }
  @Override public String toString() {
    if ($toString == null) { $toString = "NewsFragmentLight{" + "__typename=" + __typename + ", id=" + id + ", internalId=" + internalId + ", type=" + type + ", title=" + title + ", picture=" + picture + ", headline=" + headline + ", publication=" + publication + ", categories=" + categories + ", universes=" + universes + ", authors=" + authors + ", relatedTags=" + relatedTags + ", pages=" + pages + ", slides=" + slides + ", relatedNews=" + relatedNews + ", relatedEntities=" + relatedEntities + "}"; }
    return $toString;
  }
  @Override public boolean equals(Object o) {
    if (o == this) { return true; }
    if (o instanceof NewsFragmentLight) { NewsFragmentLight that = (NewsFragmentLight) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.type == null ? that.type == null : this.type.equals(that.type)) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.picture == null ? that.picture == null : this.picture.equals(that.picture)) && (this.headline == null ? that.headline == null : this.headline.equals(that.headline)) && (this.publication == null ? that.publication == null : this.publication.equals(that.publication)) && (this.categories == null ? that.categories == null : this.categories.equals(that.categories)) && (this.universes == null ? that.universes == null : this.universes.equals(that.universes)) && (this.authors == null ? that.authors == null : this.authors.equals(that.authors)) && (this.relatedTags == null ? that.relatedTags == null : this.relatedTags.equals(that.relatedTags)) && (this.pages == null ? that.pages == null : this.pages.equals(that.pages)) && (this.slides == null ? that.slides == null : this.slides.equals(that.slides)) && (this.relatedNews == null ? that.relatedNews == null : this.relatedNews.equals(that.relatedNews)) && (this.relatedEntities == null ? that.relatedEntities == null : this.relatedEntities.equals(that.relatedEntities)); }
    return false;
  }
  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003; h ^= __typename.hashCode();
      h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
      h *= 1000003; h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003; h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003; h ^= (picture == null) ? 0 : picture.hashCode();
      h *= 1000003; h ^= (headline == null) ? 0 : headline.hashCode();
      h *= 1000003; h ^= (publication == null) ? 0 : publication.hashCode();
      h *= 1000003; h ^= (categories == null) ? 0 : categories.hashCode();
      h *= 1000003; h ^= (universes == null) ? 0 : universes.hashCode();
      h *= 1000003; h ^= (authors == null) ? 0 : authors.hashCode();
      h *= 1000003; h ^= (relatedTags == null) ? 0 : relatedTags.hashCode();
      h *= 1000003; h ^= (pages == null) ? 0 : pages.hashCode();
      h *= 1000003; h ^= (slides == null) ? 0 : slides.hashCode();
      h *= 1000003; h ^= (relatedNews == null) ? 0 : relatedNews.hashCode();
      h *= 1000003; h ^= (relatedEntities == null) ? 0 : relatedEntities.hashCode();
      $hashCode = h; $hashCodeMemoized = true;
    }
    return $hashCode;
  }
  public static final class Mapper implements ResponseFieldMapper<NewsFragmentLight> {
    final Picture.Mapper pictureFieldMapper = new Picture.Mapper();
    final Publication.Mapper publicationFieldMapper = new Publication.Mapper();
    final Authors.Mapper authorsFieldMapper = new Authors.Mapper();
    final RelatedTag.Mapper relatedTagsFieldMapper = new RelatedTag.Mapper();
    final Page.Mapper pagesFieldMapper = new Page.Mapper();
    final Slide.Mapper slidesFieldMapper = new Slide.Mapper();
    final RelatedNew.Mapper relatedNewsFieldMapper = new RelatedNew.Mapper();
    final RelatedEntity1.Mapper relatedEntitiesFieldMapper = new RelatedEntity1.Mapper();
    @Override public NewsFragmentLight map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Integer internalId = reader.readInt($responseFields[2]);
      final String type = reader.readString($responseFields[3]);
      final String title = reader.readString($responseFields[4]);
      final Picture picture = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Picture>() { @Override public Picture read(ResponseReader reader) { return pictureFieldMapper.map(reader); } });
      final String headline = reader.readString($responseFields[6]);
      final Publication publication = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Publication>() { @Override public Publication read(ResponseReader reader) { return publicationFieldMapper.map(reader); } });
      final List<String> categories = reader.readList($responseFields[8], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
      final List<String> universes = reader.readList($responseFields[9], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
      final Authors authors = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Authors>() { @Override public Authors read(ResponseReader reader) { return authorsFieldMapper.map(reader); } });
      final List<RelatedTag> relatedTags = reader.readList($responseFields[11], new ResponseReader.ListReader<RelatedTag>() { @Override public RelatedTag read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedTag>() { @Override public RelatedTag read(ResponseReader reader) { return relatedTagsFieldMapper.map(reader); } }); } });
      final List<Page> pages = reader.readList($responseFields[12], new ResponseReader.ListReader<Page>() { @Override public Page read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Page>() { @Override public Page read(ResponseReader reader) { return pagesFieldMapper.map(reader); } }); } });
      final List<Slide> slides = reader.readList($responseFields[13], new ResponseReader.ListReader<Slide>() { @Override public Slide read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Slide>() { @Override public Slide read(ResponseReader reader) { return slidesFieldMapper.map(reader); } }); } });
      final List<RelatedNew> relatedNews = reader.readList($responseFields[14], new ResponseReader.ListReader<RelatedNew>() { @Override public RelatedNew read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedNew>() { @Override public RelatedNew read(ResponseReader reader) { return relatedNewsFieldMapper.map(reader); } }); } });
      final List<RelatedEntity1> relatedEntities = reader.readList($responseFields[15], new ResponseReader.ListReader<RelatedEntity1>() { @Override public RelatedEntity1 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedEntity1>() { @Override public RelatedEntity1 read(ResponseReader reader) { return relatedEntitiesFieldMapper.map(reader); } }); } });
      return new NewsFragmentLight(__typename, id, internalId, type, title, picture, headline, publication, categories, universes, authors, relatedTags, pages, slides, relatedNews, relatedEntities);
    }
  }
  public static class RelatedEntity1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @NotNull private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public RelatedEntity1(String __typename, @NotNull Fragments fragments) {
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
      if ($toString == null) { $toString = "RelatedEntity1{" + "__typename=" + __typename + ", fragments=" + fragments + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof RelatedEntity1) { RelatedEntity1 that = (RelatedEntity1) o; return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments); }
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
      @Nullable final NewsMovieFragmentLight newsMovieFragmentLight;
      @Nullable final NewsSeriesFragmentLight newsSeriesFragmentLight;
      @Nullable final NewsPersonFragmentLight newsPersonFragmentLight;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;
      public Fragments(NewsMovieFragmentLight newsMovieFragmentLight, NewsSeriesFragmentLight newsSeriesFragmentLight, NewsPersonFragmentLight newsPersonFragmentLight) {
        this.newsMovieFragmentLight = newsMovieFragmentLight;
        this.newsSeriesFragmentLight = newsSeriesFragmentLight;
        this.newsPersonFragmentLight = newsPersonFragmentLight;
      }
      public NewsMovieFragmentLight newsMovieFragmentLight() { return this.newsMovieFragmentLight; }
      public NewsSeriesFragmentLight newsSeriesFragmentLight() { return this.newsSeriesFragmentLight; }
      public NewsPersonFragmentLight newsPersonFragmentLight() { return this.newsPersonFragmentLight; }
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
          if (newsMovieFragmentLight != null) { writer.writeFragment(newsMovieFragmentLight.marshaller()); }
          if (newsSeriesFragmentLight != null) { writer.writeFragment(newsSeriesFragmentLight.marshaller()); }
          if (newsPersonFragmentLight != null) { writer.writeFragment(newsPersonFragmentLight.marshaller()); }
        } };
      }
      @Override public String toString() {
        if ($toString == null) { $toString = "Fragments{" + "newsMovieFragmentLight=" + newsMovieFragmentLight + ", newsSeriesFragmentLight=" + newsSeriesFragmentLight + ", newsPersonFragmentLight=" + newsPersonFragmentLight + "}"; }
        return $toString;
      }
      @Override public boolean equals(Object o) {
        if (o == this) { return true; }
        if (o instanceof Fragments) { Fragments that = (Fragments) o; return (this.newsMovieFragmentLight == null ? that.newsMovieFragmentLight == null : this.newsMovieFragmentLight.equals(that.newsMovieFragmentLight)) && (this.newsSeriesFragmentLight == null ? that.newsSeriesFragmentLight == null : this.newsSeriesFragmentLight.equals(that.newsSeriesFragmentLight)) && (this.newsPersonFragmentLight == null ? that.newsPersonFragmentLight == null : this.newsPersonFragmentLight.equals(that.newsPersonFragmentLight)); }
        return false;
      }
      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003; h ^= (newsMovieFragmentLight == null) ? 0 : newsMovieFragmentLight.hashCode();
          h *= 1000003; h ^= (newsSeriesFragmentLight == null) ? 0 : newsSeriesFragmentLight.hashCode();
          h *= 1000003; h ^= (newsPersonFragmentLight == null) ? 0 : newsPersonFragmentLight.hashCode();
          $hashCode = h; $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"Movie"}))), ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"Series"}))), ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"Person"})))};
        final NewsMovieFragmentLight.Mapper newsMovieFragmentLightFieldMapper = new NewsMovieFragmentLight.Mapper();
        final NewsSeriesFragmentLight.Mapper newsSeriesFragmentLightFieldMapper = new NewsSeriesFragmentLight.Mapper();
        final NewsPersonFragmentLight.Mapper newsPersonFragmentLightFieldMapper = new NewsPersonFragmentLight.Mapper();
        @Override @NotNull public Fragments map(ResponseReader reader) {
          final NewsMovieFragmentLight newsMovieFragmentLight = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<NewsMovieFragmentLight>() { @Override public NewsMovieFragmentLight read(ResponseReader reader) { return newsMovieFragmentLightFieldMapper.map(reader); } });
          final NewsSeriesFragmentLight newsSeriesFragmentLight = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<NewsSeriesFragmentLight>() { @Override public NewsSeriesFragmentLight read(ResponseReader reader) { return newsSeriesFragmentLightFieldMapper.map(reader); } });
          final NewsPersonFragmentLight newsPersonFragmentLight = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<NewsPersonFragmentLight>() { @Override public NewsPersonFragmentLight read(ResponseReader reader) { return newsPersonFragmentLightFieldMapper.map(reader); } });
          return new Fragments(newsMovieFragmentLight, newsSeriesFragmentLight, newsPersonFragmentLight);
        }
      }
    }
    public static final class Mapper implements ResponseFieldMapper<RelatedEntity1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      @Override public RelatedEntity1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new RelatedEntity1(__typename, fragments);
      }
    }
  }
  public static class RelatedNew {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @NotNull private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public RelatedNew(String __typename, @NotNull Fragments fragments) {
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
      if ($toString == null) { $toString = "RelatedNew{" + "__typename=" + __typename + ", fragments=" + fragments + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof RelatedNew) { RelatedNew that = (RelatedNew) o; return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments); }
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
      @NotNull final NewsListFragmentLight newsListFragmentLight;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;
      public Fragments(NewsListFragmentLight newsListFragmentLight) {
        this.newsListFragmentLight = Utils.checkNotNull(newsListFragmentLight, "newsListFragmentLight == null");
      }
      public NewsListFragmentLight newsListFragmentLight() { return this.newsListFragmentLight; }
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
          if (newsListFragmentLight != null) { writer.writeFragment(newsListFragmentLight.marshaller()); }
        } };
      }
      @Override public String toString() {
        if ($toString == null) { $toString = "Fragments{" + "newsListFragmentLight=" + newsListFragmentLight + "}"; }
        return $toString;
      }
      @Override public boolean equals(Object o) {
        if (o == this) { return true; }
        if (o instanceof Fragments) { Fragments that = (Fragments) o; return (this.newsListFragmentLight == null ? that.newsListFragmentLight == null : this.newsListFragmentLight.equals(that.newsListFragmentLight)); }
        return false;
      }
      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003; h ^= (newsListFragmentLight == null) ? 0 : newsListFragmentLight.hashCode();
          $hashCode = h; $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};
        final NewsListFragmentLight.Mapper newsListFragmentLightFieldMapper = new NewsListFragmentLight.Mapper();
        @Override @NotNull public Fragments map(ResponseReader reader) {
          final NewsListFragmentLight newsListFragmentLight = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<NewsListFragmentLight>() { @Override public NewsListFragmentLight read(ResponseReader reader) { return newsListFragmentLightFieldMapper.map(reader); } });
          return new Fragments(newsListFragmentLight);
        }
      }
    }
    public static final class Mapper implements ResponseFieldMapper<RelatedNew> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      @Override public RelatedNew map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new RelatedNew(__typename, fragments);
      }
    }
  }
  public static class Slide {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @NotNull private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Slide(String __typename, @NotNull Fragments fragments) {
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
      if ($toString == null) { $toString = "Slide{" + "__typename=" + __typename + ", fragments=" + fragments + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Slide) { Slide that = (Slide) o; return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments); }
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
      @NotNull final NewsSlideFragment newsSlideFragment;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;
      public Fragments(NewsSlideFragment newsSlideFragment) {
        this.newsSlideFragment = Utils.checkNotNull(newsSlideFragment, "newsSlideFragment == null");
      }
      public NewsSlideFragment newsSlideFragment() { return this.newsSlideFragment; }
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
          if (newsSlideFragment != null) { writer.writeFragment(newsSlideFragment.marshaller()); }
        } };
      }
      @Override public String toString() {
        if ($toString == null) { $toString = "Fragments{" + "newsSlideFragment=" + newsSlideFragment + "}"; }
        return $toString;
      }
      @Override public boolean equals(Object o) {
        if (o == this) { return true; }
        if (o instanceof Fragments) { Fragments that = (Fragments) o; return (this.newsSlideFragment == null ? that.newsSlideFragment == null : this.newsSlideFragment.equals(that.newsSlideFragment)); }
        return false;
      }
      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003; h ^= (newsSlideFragment == null) ? 0 : newsSlideFragment.hashCode();
          $hashCode = h; $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};
        final NewsSlideFragment.Mapper newsSlideFragmentFieldMapper = new NewsSlideFragment.Mapper();
        @Override @NotNull public Fragments map(ResponseReader reader) {
          final NewsSlideFragment newsSlideFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<NewsSlideFragment>() { @Override public NewsSlideFragment read(ResponseReader reader) { return newsSlideFragmentFieldMapper.map(reader); } });
          return new Fragments(newsSlideFragment);
        }
      }
    }
    public static final class Mapper implements ResponseFieldMapper<Slide> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      @Override public Slide map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Slide(__typename, fragments);
      }
    }
  }
  public static class Page {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("number", "number", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("video", "video", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("body_json", "body_json", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer number;
    @Nullable final String title;
    @Nullable final Video video;
    @Nullable final Body_json body_json;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Page(String __typename, Integer number, String title, Video video, Body_json body_json) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.number = number;
      this.title = title;
      this.video = video;
      this.body_json = body_json;
    }
    public String __typename() { return this.__typename; }
    public Integer number() { return this.number; }
    public String title() { return this.title; }
    public Video video() { return this.video; }
    public Body_json body_json() { return this.body_json; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], number);
        writer.writeString($responseFields[2], title);
        writer.writeObject($responseFields[3], video != null ? video.marshaller() : null);
        writer.writeObject($responseFields[4], body_json != null ? body_json.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Page{" + "__typename=" + __typename + ", number=" + number + ", title=" + title + ", video=" + video + ", body_json=" + body_json + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Page) { Page that = (Page) o; return this.__typename.equals(that.__typename) && (this.number == null ? that.number == null : this.number.equals(that.number)) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.video == null ? that.video == null : this.video.equals(that.video)) && (this.body_json == null ? that.body_json == null : this.body_json.equals(that.body_json)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (number == null) ? 0 : number.hashCode();
        h *= 1000003; h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003; h ^= (video == null) ? 0 : video.hashCode();
        h *= 1000003; h ^= (body_json == null) ? 0 : body_json.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Page> {
      final Video.Mapper videoFieldMapper = new Video.Mapper();
      final Body_json.Mapper body_jsonFieldMapper = new Body_json.Mapper();
      @Override public Page map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer number = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final Video video = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Video>() { @Override public Video read(ResponseReader reader) { return videoFieldMapper.map(reader); } });
        final Body_json body_json = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Body_json>() { @Override public Body_json read(ResponseReader reader) { return body_jsonFieldMapper.map(reader); } });
        return new Page(__typename, number, title, video, body_json);
      }
    }
  }
  public static class Body_json {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("body", "body", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("relatedEntities", "relatedEntities", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Object body;
    @Nullable final List<RelatedEntity> relatedEntities;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Body_json(String __typename, Object body, List<RelatedEntity> relatedEntities) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.body = body;
      this.relatedEntities = relatedEntities;
    }
    public String __typename() { return this.__typename; }
    public Object body() { return this.body; }
    public List<RelatedEntity> relatedEntities() { return this.relatedEntities; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], body);
        writer.writeList($responseFields[2], relatedEntities, new ResponseWriter.ListWriter<RelatedEntity>() { @Override public void write(List<? extends RelatedEntity> items, ResponseWriter.ListItemWriter listItemWriter) { for (RelatedEntity item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Body_json{" + "__typename=" + __typename + ", body=" + body + ", relatedEntities=" + relatedEntities + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Body_json) { Body_json that = (Body_json) o; return this.__typename.equals(that.__typename) && (this.body == null ? that.body == null : this.body.equals(that.body)) && (this.relatedEntities == null ? that.relatedEntities == null : this.relatedEntities.equals(that.relatedEntities)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (body == null) ? 0 : body.hashCode();
        h *= 1000003; h ^= (relatedEntities == null) ? 0 : relatedEntities.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Body_json> {
      final RelatedEntity.Mapper relatedEntitiesFieldMapper = new RelatedEntity.Mapper();
      @Override public Body_json map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Object body = (Object) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final List<RelatedEntity> relatedEntities = reader.readList($responseFields[2], new ResponseReader.ListReader<RelatedEntity>() { @Override public RelatedEntity read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedEntity>() { @Override public RelatedEntity read(ResponseReader reader) { return relatedEntitiesFieldMapper.map(reader); } }); } });
        return new Body_json(__typename, body, relatedEntities);
      }
    }
  }
  public static class RelatedEntity {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @NotNull private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public RelatedEntity(String __typename, @NotNull Fragments fragments) {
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
      if ($toString == null) { $toString = "RelatedEntity{" + "__typename=" + __typename + ", fragments=" + fragments + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof RelatedEntity) { RelatedEntity that = (RelatedEntity) o; return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments); }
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
      @Nullable final NewsMovieFragmentLight newsMovieFragmentLight;
      @Nullable final NewsSeriesFragmentLight newsSeriesFragmentLight;
      @Nullable final NewsPersonFragmentLight newsPersonFragmentLight;
      @Nullable final NewsVideoFragmentLight newsVideoFragmentLight;
      @Nullable final NewsSeasonFragmentLight newsSeasonFragmentLight;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;
      public Fragments(NewsMovieFragmentLight newsMovieFragmentLight, NewsSeriesFragmentLight newsSeriesFragmentLight, NewsPersonFragmentLight newsPersonFragmentLight, NewsVideoFragmentLight newsVideoFragmentLight, NewsSeasonFragmentLight newsSeasonFragmentLight) {
        this.newsMovieFragmentLight = newsMovieFragmentLight;
        this.newsSeriesFragmentLight = newsSeriesFragmentLight;
        this.newsPersonFragmentLight = newsPersonFragmentLight;
        this.newsVideoFragmentLight = newsVideoFragmentLight;
        this.newsSeasonFragmentLight = newsSeasonFragmentLight;
      }
      public NewsMovieFragmentLight newsMovieFragmentLight() { return this.newsMovieFragmentLight; }
      public NewsSeriesFragmentLight newsSeriesFragmentLight() { return this.newsSeriesFragmentLight; }
      public NewsPersonFragmentLight newsPersonFragmentLight() { return this.newsPersonFragmentLight; }
      public NewsVideoFragmentLight newsVideoFragmentLight() { return this.newsVideoFragmentLight; }
      public NewsSeasonFragmentLight newsSeasonFragmentLight() { return this.newsSeasonFragmentLight; }
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
          if (newsMovieFragmentLight != null) { writer.writeFragment(newsMovieFragmentLight.marshaller()); }
          if (newsSeriesFragmentLight != null) { writer.writeFragment(newsSeriesFragmentLight.marshaller()); }
          if (newsPersonFragmentLight != null) { writer.writeFragment(newsPersonFragmentLight.marshaller()); }
          if (newsVideoFragmentLight != null) { writer.writeFragment(newsVideoFragmentLight.marshaller()); }
          if (newsSeasonFragmentLight != null) { writer.writeFragment(newsSeasonFragmentLight.marshaller()); }
        } };
      }
      @Override public String toString() {
        if ($toString == null) { $toString = "Fragments{" + "newsMovieFragmentLight=" + newsMovieFragmentLight + ", newsSeriesFragmentLight=" + newsSeriesFragmentLight + ", newsPersonFragmentLight=" + newsPersonFragmentLight + ", newsVideoFragmentLight=" + newsVideoFragmentLight + ", newsSeasonFragmentLight=" + newsSeasonFragmentLight + "}"; }
        return $toString;
      }
      @Override public boolean equals(Object o) {
        if (o == this) { return true; }
        if (o instanceof Fragments) { Fragments that = (Fragments) o; return (this.newsMovieFragmentLight == null ? that.newsMovieFragmentLight == null : this.newsMovieFragmentLight.equals(that.newsMovieFragmentLight)) && (this.newsSeriesFragmentLight == null ? that.newsSeriesFragmentLight == null : this.newsSeriesFragmentLight.equals(that.newsSeriesFragmentLight)) && (this.newsPersonFragmentLight == null ? that.newsPersonFragmentLight == null : this.newsPersonFragmentLight.equals(that.newsPersonFragmentLight)) && (this.newsVideoFragmentLight == null ? that.newsVideoFragmentLight == null : this.newsVideoFragmentLight.equals(that.newsVideoFragmentLight)) && (this.newsSeasonFragmentLight == null ? that.newsSeasonFragmentLight == null : this.newsSeasonFragmentLight.equals(that.newsSeasonFragmentLight)); }
        return false;
      }
      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003; h ^= (newsMovieFragmentLight == null) ? 0 : newsMovieFragmentLight.hashCode();
          h *= 1000003; h ^= (newsSeriesFragmentLight == null) ? 0 : newsSeriesFragmentLight.hashCode();
          h *= 1000003; h ^= (newsPersonFragmentLight == null) ? 0 : newsPersonFragmentLight.hashCode();
          h *= 1000003; h ^= (newsVideoFragmentLight == null) ? 0 : newsVideoFragmentLight.hashCode();
          h *= 1000003; h ^= (newsSeasonFragmentLight == null) ? 0 : newsSeasonFragmentLight.hashCode();
          $hashCode = h; $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"Movie"}))), ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"Series"}))), ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"Person"}))), ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"Video"}))), ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"Season"})))};
        final NewsMovieFragmentLight.Mapper newsMovieFragmentLightFieldMapper = new NewsMovieFragmentLight.Mapper();
        final NewsSeriesFragmentLight.Mapper newsSeriesFragmentLightFieldMapper = new NewsSeriesFragmentLight.Mapper();
        final NewsPersonFragmentLight.Mapper newsPersonFragmentLightFieldMapper = new NewsPersonFragmentLight.Mapper();
        final NewsVideoFragmentLight.Mapper newsVideoFragmentLightFieldMapper = new NewsVideoFragmentLight.Mapper();
        final NewsSeasonFragmentLight.Mapper newsSeasonFragmentLightFieldMapper = new NewsSeasonFragmentLight.Mapper();
        @Override @NotNull public Fragments map(ResponseReader reader) {
          final NewsMovieFragmentLight newsMovieFragmentLight = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<NewsMovieFragmentLight>() { @Override public NewsMovieFragmentLight read(ResponseReader reader) { return newsMovieFragmentLightFieldMapper.map(reader); } });
          final NewsSeriesFragmentLight newsSeriesFragmentLight = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<NewsSeriesFragmentLight>() { @Override public NewsSeriesFragmentLight read(ResponseReader reader) { return newsSeriesFragmentLightFieldMapper.map(reader); } });
          final NewsPersonFragmentLight newsPersonFragmentLight = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<NewsPersonFragmentLight>() { @Override public NewsPersonFragmentLight read(ResponseReader reader) { return newsPersonFragmentLightFieldMapper.map(reader); } });
          final NewsVideoFragmentLight newsVideoFragmentLight = reader.readFragment($responseFields[3], new ResponseReader.ObjectReader<NewsVideoFragmentLight>() { @Override public NewsVideoFragmentLight read(ResponseReader reader) { return newsVideoFragmentLightFieldMapper.map(reader); } });
          final NewsSeasonFragmentLight newsSeasonFragmentLight = reader.readFragment($responseFields[4], new ResponseReader.ObjectReader<NewsSeasonFragmentLight>() { @Override public NewsSeasonFragmentLight read(ResponseReader reader) { return newsSeasonFragmentLightFieldMapper.map(reader); } });
          return new Fragments(newsMovieFragmentLight, newsSeriesFragmentLight, newsPersonFragmentLight, newsVideoFragmentLight, newsSeasonFragmentLight);
        }
      }
    }
    public static final class Mapper implements ResponseFieldMapper<RelatedEntity> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      @Override public RelatedEntity map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new RelatedEntity(__typename, fragments);
      }
    }
  }
  public static class Video {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @NotNull private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Video(String __typename, @NotNull Fragments fragments) {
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
      if ($toString == null) { $toString = "Video{" + "__typename=" + __typename + ", fragments=" + fragments + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Video) { Video that = (Video) o; return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments); }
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
      @NotNull final MediumVideoFragment mediumVideoFragment;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;
      public Fragments(MediumVideoFragment mediumVideoFragment) {
        this.mediumVideoFragment = Utils.checkNotNull(mediumVideoFragment, "mediumVideoFragment == null");
      }
      public MediumVideoFragment mediumVideoFragment() { return this.mediumVideoFragment; }
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
          if (mediumVideoFragment != null) { writer.writeFragment(mediumVideoFragment.marshaller()); }
        } };
      }
      @Override public String toString() {
        if ($toString == null) { $toString = "Fragments{" + "mediumVideoFragment=" + mediumVideoFragment + "}"; }
        return $toString;
      }
      @Override public boolean equals(Object o) {
        if (o == this) { return true; }
        if (o instanceof Fragments) { Fragments that = (Fragments) o; return (this.mediumVideoFragment == null ? that.mediumVideoFragment == null : this.mediumVideoFragment.equals(that.mediumVideoFragment)); }
        return false;
      }
      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003; h ^= (mediumVideoFragment == null) ? 0 : mediumVideoFragment.hashCode();
          $hashCode = h; $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};
        final MediumVideoFragment.Mapper mediumVideoFragmentFieldMapper = new MediumVideoFragment.Mapper();
        @Override @NotNull public Fragments map(ResponseReader reader) {
          final MediumVideoFragment mediumVideoFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<MediumVideoFragment>() { @Override public MediumVideoFragment read(ResponseReader reader) { return mediumVideoFragmentFieldMapper.map(reader); } });
          return new Fragments(mediumVideoFragment);
        }
      }
    }
    public static final class Mapper implements ResponseFieldMapper<Video> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      @Override public Video map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Video(__typename, fragments);
      }
    }
  }
  public static class RelatedTag {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String name;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public RelatedTag(String __typename, String name) {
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
      if ($toString == null) { $toString = "RelatedTag{" + "__typename=" + __typename + ", name=" + name + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof RelatedTag) { RelatedTag that = (RelatedTag) o; return this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name)); }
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
    public static final class Mapper implements ResponseFieldMapper<RelatedTag> {
      @Override public RelatedTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new RelatedTag(__typename, name);
      }
    }
  }
  public static class Authors {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final List<Edge> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Authors(String __typename, List<Edge> edges) {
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
      if ($toString == null) { $toString = "Authors{" + "__typename=" + __typename + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Authors) { Authors that = (Authors) o; return this.__typename.equals(that.__typename) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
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
    public static final class Mapper implements ResponseFieldMapper<Authors> {
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      @Override public Authors map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<Edge>() { @Override public Edge read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() { @Override public Edge read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Authors(__typename, edges);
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
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("author", "author", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Author author;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node(String __typename, Author author) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.author = author;
    }
    public String __typename() { return this.__typename; }
    public Author author() { return this.author; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], author != null ? author.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node{" + "__typename=" + __typename + ", author=" + author + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node) { Node that = (Node) o; return this.__typename.equals(that.__typename) && (this.author == null ? that.author == null : this.author.equals(that.author)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (author == null) ? 0 : author.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Author.Mapper authorFieldMapper = new Author.Mapper();
      @Override public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Author author = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Author>() { @Override public Author read(ResponseReader reader) { return authorFieldMapper.map(reader); } });
        return new Node(__typename, author);
      }
    }
  }
  public static class Author {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String name;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Author(String __typename, String name) {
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
      if ($toString == null) { $toString = "Author{" + "__typename=" + __typename + ", name=" + name + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Author) { Author that = (Author) o; return this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name)); }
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
    public static final class Mapper implements ResponseFieldMapper<Author> {
      @Override public Author map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Author(__typename, name);
      }
    }
  }
  public static class Publication {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("startsAt", "startsAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("publicationRange", "publicationRange", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Object startsAt;
    @Nullable final PublicationRange publicationRange;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Publication(String __typename, Object startsAt, PublicationRange publicationRange) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.startsAt = startsAt;
      this.publicationRange = publicationRange;
    }
    public String __typename() { return this.__typename; }
    public Object startsAt() { return this.startsAt; }
    public PublicationRange publicationRange() { return this.publicationRange; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], startsAt);
        writer.writeObject($responseFields[2], publicationRange != null ? publicationRange.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Publication{" + "__typename=" + __typename + ", startsAt=" + startsAt + ", publicationRange=" + publicationRange + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Publication) { Publication that = (Publication) o; return this.__typename.equals(that.__typename) && (this.startsAt == null ? that.startsAt == null : this.startsAt.equals(that.startsAt)) && (this.publicationRange == null ? that.publicationRange == null : this.publicationRange.equals(that.publicationRange)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (startsAt == null) ? 0 : startsAt.hashCode();
        h *= 1000003; h ^= (publicationRange == null) ? 0 : publicationRange.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Publication> {
      final PublicationRange.Mapper publicationRangeFieldMapper = new PublicationRange.Mapper();
      @Override public Publication map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Object startsAt = (Object) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final PublicationRange publicationRange = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PublicationRange>() { @Override public PublicationRange read(ResponseReader reader) { return publicationRangeFieldMapper.map(reader); } });
        return new Publication(__typename, startsAt, publicationRange);
      }
    }
  }
  public static class PublicationRange {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("startsAt", "startsAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Object startsAt;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PublicationRange(String __typename, Object startsAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.startsAt = startsAt;
    }
    public String __typename() { return this.__typename; }
    public Object startsAt() { return this.startsAt; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], startsAt);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "PublicationRange{" + "__typename=" + __typename + ", startsAt=" + startsAt + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PublicationRange) { PublicationRange that = (PublicationRange) o; return this.__typename.equals(that.__typename) && (this.startsAt == null ? that.startsAt == null : this.startsAt.equals(that.startsAt)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (startsAt == null) ? 0 : startsAt.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<PublicationRange> {
      @Override public PublicationRange map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Object startsAt = (Object) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new PublicationRange(__typename, startsAt);
      }
    }
  }
  public static class Picture {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String url;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Picture(String __typename, String url) {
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
      if ($toString == null) { $toString = "Picture{" + "__typename=" + __typename + ", url=" + url + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Picture) { Picture that = (Picture) o; return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url)); }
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
    public static final class Mapper implements ResponseFieldMapper<Picture> {
      @Override public Picture map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Picture(__typename, url);
      }
    }
  }
}
