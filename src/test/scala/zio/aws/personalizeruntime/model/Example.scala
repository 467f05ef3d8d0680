/*
 * Builds a full action-recommendations request, converts it to the SDK's form and wraps that back
 * into an editable copy, then clears userId and runs its getter to show the failure.
 */
package zio.aws.personalizeruntime.model

import zio.{Runtime, Unsafe}
import zio.prelude.data.Optional

/** Prints a request as the SDK's, read back as an editable one, and a getter failing on an absent field. */
object Example {
  def main(args: Array[String]): Unit = {
    val request = GetActionRecommendationsRequest(
      campaignArn = primitives.Arn("arn:aws:personalize:us-east-1:111122223333:campaign/actions"),
      userId = primitives.UserID("user-42"),
      numResults = primitives.NumResults(3),
      filterArn = primitives.Arn("arn:aws:personalize:us-east-1:111122223333:filter/open"),
      filterValues = Map(primitives.FilterAttributeName("STATUS") -> primitives.FilterAttributeValue("\"OPEN\""))
    )
    val sdkRequest = request.buildAwsValue()
    println(s"SDK request: $sdkRequest")
    println(s"Editable:    ${GetActionRecommendationsRequest.wrap(sdkRequest).asEditable}")
    val noUser = request.copy(userId = Optional.Absent).asReadOnly
    // Calling either moves the getter's AwsError into a Left, so getOrThrow returns it as a value
    // rather than throwing it.
    val result = Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(noUser.getUserId.either).getOrThrow())
    println(s"getUserId with no userId: $result")
  }
}
