/*
 * Declares the object operations of a storage client: uploading from a File or an InputStream,
 * checking whether an object exists, and downloading either into a local File or as an FdsObject.
 * The overloads add, in a fixed order, an optional list of ObjectCondition, GetObjectOptions, and
 * for some downloads an offset or a reuseConnection flag. Every method declares FdsException.
 */
package com.xiaomi.infra.galaxy.fds.android;

import exception.FdsException;
import com.xiaomi.infra.galaxy.fds.android.model.ObjectCondition;
import com.xiaomi.infra.galaxy.fds.android.model.FdsObject;
import com.xiaomi.infra.galaxy.fds.android.model.GetObjectOptions;
import com.xiaomi.infra.galaxy.fds.android.model.ObjectMetadata;
import com.xiaomi.infra.galaxy.fds.android.model.PutObjectResult;

import java.io.File;
import java.io.InputStream;
import java.util.List;

public interface FdsObjectService {
	/**
	 * The shortest upload form, taking a bucket and a file with no object name parameter.
	 */
	PutObjectResult putObject(String bucketName, File file) throws FdsException;

	PutObjectResult putObject(String bucketName, File file, List<ObjectCondition> conditions)
			throws FdsException;

	PutObjectResult putObject(String objectName, File file, List<ObjectCondition> conditions, GetObjectOptions options)
			throws FdsException;

	/**
	 * Stream uploads take an ObjectMetadata alongside the InputStream, which the file uploads do
	 * not.
	 */
	PutObjectResult putObject(String bucketName, InputStream input, ObjectMetadata metadata)
			throws FdsException;

	PutObjectResult putObject(String bucketName, InputStream input, ObjectMetadata metadata, List<ObjectCondition> conditions)
			throws FdsException;

	PutObjectResult putObject(String objectName, InputStream input, ObjectMetadata metadata, List<ObjectCondition> conditions, GetObjectOptions options)
			throws FdsException;

	/**
	 * The overloads from here to the existence check name both the bucket and the object.
	 */
	PutObjectResult putObject(String bucketName, String objectName, File file)
			throws FdsException;

	PutObjectResult putObject(String bucketName, String objectName, File file, List<ObjectCondition> conditions)
			throws FdsException;

	PutObjectResult putObject(String bucketName, String objectName, File file, List<ObjectCondition> conditions, GetObjectOptions options)
			throws FdsException;

	PutObjectResult putObject(String bucketName, String objectName, InputStream input, ObjectMetadata metadata)
			throws FdsException;

	PutObjectResult putObject(String bucketName, String objectName, InputStream input, ObjectMetadata metadata, List<ObjectCondition> conditions)
			throws FdsException;

	PutObjectResult putObject(String bucketName, String objectName, InputStream input, ObjectMetadata metadata, List<ObjectCondition> conditions, GetObjectOptions options)
			throws FdsException;

	/**
	 * Reports existence as a plain boolean, and FdsException is declared alongside it.
	 */
	boolean doesObjectExist(String bucketName, String objectName) throws FdsException;

	/**
	 * Downloads into a local File return ObjectMetadata, while the overloads that take no File
	 * return an FdsObject.
	 */
	ObjectMetadata getObject(String bucketName, File file, List<ObjectCondition> conditions, GetObjectOptions options)
			throws FdsException;

	ObjectMetadata getObject(String bucketName, String objectName, File file)
			throws FdsException;

	ObjectMetadata getObject(String bucketName, String objectName, File file, List<ObjectCondition> conditions)
			throws FdsException;

	ObjectMetadata getObject(String bucketName, String objectName, File file, List<ObjectCondition> conditions, GetObjectOptions options)
			throws FdsException;

	/**
	 * The only download-to-file overload with a reuseConnection flag; its first two parameters are
	 * objectName and subObjectName.
	 */
	ObjectMetadata getObject(String objectName, String subObjectName, File file, List<ObjectCondition> conditions, GetObjectOptions options, boolean reuseConnection)
			throws FdsException;

	FdsObject getObject(String bucketName, String objectName)
			throws FdsException;

	/**
	 * The offset parameter appears only on overloads that return an FdsObject.
	 */
	FdsObject getObject(String bucketName, String objectName, long offset, List<ObjectCondition> conditions)
			throws FdsException;

	FdsObject getObject(String bucketName, String objectName, long offset, List<ObjectCondition> conditions, GetObjectOptions options)
			throws FdsException;

	/**
	 * Takes a bucket name and an offset but no object name parameter.
	 */
	FdsObject getObject(String bucketName, long offset, List<ObjectCondition> conditions, GetObjectOptions options)
			throws FdsException;

	/**
	 * Combines offset and reuseConnection, keyed by objectName and subObjectName like the matching
	 * File overload.
	 */
	FdsObject getObject(String objectName, String subObjectName, long offset, List<ObjectCondition> conditions, GetObjectOptions options, boolean reuseConnection)
			throws FdsException;
}
