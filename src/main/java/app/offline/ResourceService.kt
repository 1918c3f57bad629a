/*
 * Caches remote resources on local storage, with each StoreType keeping its own metadata database
 * that drives deleting, downloading and looking up. A download fetches the object named by the
 * metadata key through S3ContentClient, writes it to app-private storage as type.prefix plus key,
 * then marks the row isOnDisk. The URI and byte getters read local files when isOnDisk is set,
 * otherwise download first, and give null when metadata is missing or the download throws.
 */
package app.offline

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import app.api.requests.ApiRequests
import app.data.model.ResourceMetadata
import app.firebase.S3ContentClient
import app.repository.ResourceLocalRepository
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import kotlinx.coroutines.coroutineScope

class ResourceService(
	apiRequests: ApiRequests,
	val localStore: ResourceLocalRepository,
	private val s3Manager: S3ContentClient,
)
{
	suspend fun deleteResource(id: String, type: StoreType)
	{
		localStore.findResourceMetadata(id, type).let { metadata ->
			if (metadata != null)
			{
				localStore.deleteResource(
					key = metadata.key,
					type = type
				)

				localStore
					.getDatabase(type)
					.resourceMetadataDao()
					.delete(metadata)
			}
		}
	}

	suspend fun deleteResourceCollection(ids: List<String>, type: StoreType)
	{
		ids.forEach {
			localStore.findResourceMetadata(it, type).let { metadata ->
				if (metadata != null)
				{
					localStore.deleteResource(
						key = metadata.key,
						type = type
					)
				}
			}
		}

		// Rows are deleted for every id in the list, including ids that had no metadata and so no
		// file deletion.
		localStore
			.getDatabase(type)
			.resourceMetadataDao()
			.deleteByIds(ids)
	}

	suspend fun downloadAndSave(id: String, type: StoreType): ResourceMetadata?
	{
		val metadata = localStore.findResourceMetadata(id, type) ?: return null

		val file = metadata.key

		val bytes = s3Manager.getObject(file).objectContent.use { it.readBytes() }

		val fileName = type.prefix + file

		localStore.fileStore.context.openFileOutput(
			fileName,
			Context.MODE_PRIVATE
		).use { it.write(bytes) }

		// The returned metadata is the value read before this update, so its isOnDisk keeps its
		// earlier value.
		localStore.getDatabase(type).resourceMetadataDao().update(metadata.copy(isOnDisk = true))

		return metadata
	}

	suspend fun getResourceUri(id: String, type: StoreType): Uri?
	{
		val metaData = localStore.findResourceMetadata(id, type) ?: return null

		if (metaData.isOnDisk)
		{
			return localStore
				.getResourceFile(metaData.key, type)
				.toUri()
		}

		return try
		{
			downloadAndSave(id, type)
				?.let { metaData ->
					localStore
						.getResourceFile(metaData.key, type)
						.toUri()
				}
		}
		catch (e: Exception)
		{
			null
		}
	}

	suspend fun getResourceBytes(id: String, type: StoreType): ByteArray?
	{
		val metadata = localStore.findResourceMetadata(id, type) ?: return null

		if (metadata.isOnDisk)
		{
			return localStore.fileStore.context.openFileInput(
				type.prefix + metadata.key
			).run {

				val bytes = use { readBytes() }

				bytes
			}
		}

		return try
		{
			coroutineScope {
				downloadAndSave(id, type)
			}

			// The returned bytes come from a second getObject call on the same key, not from the
			// file just written.
			s3Manager
				.getObject(metadata.key)
				.objectContent
				.use { it.readBytes() }
		}
		catch (e: Exception)
		{
			null
		}
	}
}
