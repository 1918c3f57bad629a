package app.config

import com.amazonaws.regions.Regions

/**
 * The AWS region of the content bucket; toString() gives the region name RegionUtils looks up.
 */
enum class AwsRegion(private val regionName: String) {
    DEFAULT(Regions.DEFAULT_REGION.getName());

    override fun toString(): String = regionName
}
