/*
 * JUnit tests compare the request model with the SDK's request: building sets only Present fields,
 * wrapping reads unset SDK fields as Absent, a read-only view converts back to an equal request,
 * and each getter yields its value or fails with an AwsError naming the field.
 */
package zio.aws.personalizeruntime.model

import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.personalizeruntime.model.{GetActionRecommendationsRequest => SdkRequest}
import zio.{Runtime, Unsafe, ZIO}
import zio.aws.core.AwsError
import zio.prelude.data.Optional

class GetActionRecommendationsRequestTest {
  /**
   * One filter entry, passed to the SDK builder through asJava and, once mapped into newtypes,
   * used as the model's filterValues.
   */
  private val values = Map("$STATUS" -> "\"OPEN\"")
  private val full = GetActionRecommendationsRequest(
    primitives.Arn("arn:campaign"),
    primitives.UserID("user-1"),
    primitives.NumResults(5),
    primitives.Arn("arn:filter"),
    values.map { case (key, value) => primitives.FilterAttributeName(key) -> primitives.FilterAttributeValue(value) }
  )

  /**
   * Runs the effect on the default runtime; either turns a typed AwsError into a Left, so only
   * defects throw.
   */
  private def run[A](effect: ZIO[Any, AwsError, A]): Either[AwsError, A] =
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect.either).getOrThrow())

  /**
   * Getters come in field order, so the last entry is filterValues, which the absent-field check
   * drops with take(4).
   */
  private def getters(view: GetActionRecommendationsRequest.ReadOnly) =
    List(view.getCampaignArn, view.getUserId, view.getNumResults, view.getFilterArn, view.getFilterValues).map(run(_))

  @Test def buildAwsValueSetsPresentFieldsAndLeavesAbsentOnesUnset(): Unit = {
    val expected = SdkRequest.builder().campaignArn("arn:campaign").userId("user-1").numResults(5)
      .filterArn("arn:filter").filterValues(values.asJava).build()
    assertEquals(expected, full.buildAwsValue())
    val empty = GetActionRecommendationsRequest().buildAwsValue()
    // Fields never set on the SDK builder read back as null.
    assertEquals(List(null, null, null, null), List(empty.campaignArn, empty.userId, empty.numResults, empty.filterArn))
    assertFalse(empty.hasFilterValues)
  }

  @Test def wrapReadsSetFieldsAsPresentAndUnsetOnesAsAbsent(): Unit = {
    val view = GetActionRecommendationsRequest.wrap(
      SdkRequest.builder().campaignArn("arn:campaign").numResults(5).filterValues(values.asJava).build()
    )
    assertEquals(Optional.Present(primitives.Arn("arn:campaign")), view.campaignArn)
    assertEquals(Optional.Present(primitives.NumResults(5)), view.numResults)
    assertEquals(full.filterValues, view.filterValues)
    // userId and filterArn were left off the builder above.
    assertEquals(List(Optional.Absent, Optional.Absent), List(view.userId, view.filterArn))
  }

  @Test def asReadOnlyThenAsEditableGivesTheSameRequest(): Unit =
    assertEquals(full, full.asReadOnly.asEditable)

  @Test def gettersGiveThePresentValueOrFailNamingTheAbsentField(): Unit = {
    // Newtype values equal their raw String and Int at runtime, so plain values wrapped in Right
    // match the getters' results.
    assertEquals(List("arn:campaign", "user-1", 5, "arn:filter", values).map(Right(_)), getters(full.asReadOnly))
    // An SDK map that was never set reads back empty, so filterValues is Present there.
    assertEquals(
      List("campaignArn", "userId", "numResults", "filterArn").map(name => Left(AwsError(name))),
      getters(GetActionRecommendationsRequest().asReadOnly).take(4)
    )
  }
}
